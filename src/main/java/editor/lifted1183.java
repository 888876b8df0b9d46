/*
 * Runs removes$Addition_0_2 on the input with first.value and second.value as term arguments,
 * passing through its result, or null when it fails.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class lifted1183 extends Strategy 
{ 
  TermReference first;
  TermReference second;

  @Override
  public IStrategoTerm invoke(Context tmpCtx, IStrategoTerm tmpTerm29)
  { 
    tmpTerm29 = removes$Addition_0_2.instance.invoke(tmpCtx, tmpTerm29, first.value, second.value);
    if(tmpTerm29 == null) {
      return null;
    }
    return tmpTerm29;
  }
}
