/*
 * Negates adds$Removal_0_2 called with first.value and second.value. It succeeds with the
 * unchanged input when that call fails, and fails with null when the call succeeds.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class lifted1194 extends Strategy 
{ 
  TermReference first;
  TermReference second;

  @Override
  public IStrategoTerm invoke(Context tmpCtx, IStrategoTerm tmpTerm43)
  { 
    IStrategoTerm original;
    original = tmpTerm43;
    tmpTerm43 = adds$Removal_0_2.instance.invoke(tmpCtx, tmpTerm43, first.value, second.value);
    if(tmpTerm43 == null) {
      // The saved input is returned in place of the null the failed call left.
      tmpTerm43 = original;
      return tmpTerm43;
    }
    return null;
  }
}
