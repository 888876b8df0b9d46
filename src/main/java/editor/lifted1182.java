/*
 * Negates adds$Removal_0_2 called with first.value and second.value. It returns the untouched
 * input only when that call fails, and returns null when it succeeds.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class lifted1182 extends Strategy 
{ 
  TermReference first;
  TermReference second;

  @Override
  public IStrategoTerm invoke(Context tmpCtx, IStrategoTerm tmpTerm28)
  { 
    IStrategoTerm original;
    original = tmpTerm28;
    tmpTerm28 = adds$Removal_0_2.instance.invoke(tmpCtx, tmpTerm28, first.value, second.value);
    if(tmpTerm28 == null) {
      // Restores the saved input, since the failed call left null in the variable.
      tmpTerm28 = original;
      return tmpTerm28;
    }
    return null;
  }
}
