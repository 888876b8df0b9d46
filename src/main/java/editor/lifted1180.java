/*
 * Negates removes$Addition_0_2 called with first.value and second.value. It succeeds with the
 * unchanged input when that call fails, and fails with null when it succeeds.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class lifted1180 extends Strategy 
{ 
  TermReference first;
  TermReference second;

  @Override
  public IStrategoTerm invoke(Context tmpCtx, IStrategoTerm tmpTerm26)
  { 
    IStrategoTerm original;
    original = tmpTerm26;
    tmpTerm26 = removes$Addition_0_2.instance.invoke(tmpCtx, tmpTerm26, first.value, second.value);
    if(tmpTerm26 == null) {
      // The call's result is dropped, and the saved input is what comes back.
      tmpTerm26 = original;
      return tmpTerm26;
    }
    return null;
  }
}
