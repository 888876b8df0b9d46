/*
 * Runs removes$Addition_0_2 on the input with first.value and second.value as term arguments,
 * passing on its result, or null when that call fails.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class lifted1191 extends Strategy 
{ 
  TermReference first;
  TermReference second;

  @Override
  public IStrategoTerm invoke(Context tmpCtx, IStrategoTerm tmpTerm38)
  { 
    tmpTerm38 = removes$Addition_0_2.instance.invoke(tmpCtx, tmpTerm38, first.value, second.value);
    if(tmpTerm38 == null) {
      return null;
    }
    return tmpTerm38;
  }
}
