/*
 * Negates removes$Addition_0_2 called with first.value and second.value. It succeeds with the
 * original input exactly when that call fails, and returns null when it succeeds.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class lifted1188 extends Strategy 
{ 
  TermReference first;
  TermReference second;

  @Override
  public IStrategoTerm invoke(Context tmpCtx, IStrategoTerm tmpTerm35)
  { 
    IStrategoTerm original;
    original = tmpTerm35;
    tmpTerm35 = removes$Addition_0_2.instance.invoke(tmpCtx, tmpTerm35, first.value, second.value);
    if(tmpTerm35 == null) {
      // Puts back the saved input, which the failed call overwrote with null.
      tmpTerm35 = original;
      return tmpTerm35;
    }
    return null;
  }
}
