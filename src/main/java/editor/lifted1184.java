/*
 * Negates removes$Addition_0_2 called with first.value and second.value. It succeeds with the
 * original input only when that call fails, and gives null when it succeeds.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class lifted1184 extends Strategy 
{ 
  TermReference first;
  TermReference second;

  @Override
  public IStrategoTerm invoke(Context tmpCtx, IStrategoTerm tmpTerm30)
  { 
    IStrategoTerm original;
    original = tmpTerm30;
    tmpTerm30 = removes$Addition_0_2.instance.invoke(tmpCtx, tmpTerm30, first.value, second.value);
    if(tmpTerm30 == null) {
      // Returns the saved input, not the null left by the failed call.
      tmpTerm30 = original;
      return tmpTerm30;
    }
    return null;
  }
}
