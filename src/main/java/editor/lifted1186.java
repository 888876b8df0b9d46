/*
 * Negates adds$Removal_0_2 called with first.value and second.value. It succeeds with the input as
 * given when that call fails, and fails with null otherwise.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class lifted1186 extends Strategy 
{ 
  TermReference first;
  TermReference second;

  @Override
  public IStrategoTerm invoke(Context tmpCtx, IStrategoTerm tmpTerm32)
  { 
    IStrategoTerm original;
    original = tmpTerm32;
    tmpTerm32 = adds$Removal_0_2.instance.invoke(tmpCtx, tmpTerm32, first.value, second.value);
    if(tmpTerm32 == null) {
      // The saved input is returned, because the variable now holds null.
      tmpTerm32 = original;
      return tmpTerm32;
    }
    return null;
  }
}
