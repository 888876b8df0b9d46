/*
 * Runs adds$Removal_0_2 on the input with first.value and second.value as term arguments,
 * returning its result, or null when it fails.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class lifted1185 extends Strategy 
{ 
  TermReference first;
  TermReference second;

  @Override
  public IStrategoTerm invoke(Context tmpCtx, IStrategoTerm tmpTerm31)
  { 
    tmpTerm31 = adds$Removal_0_2.instance.invoke(tmpCtx, tmpTerm31, first.value, second.value);
    if(tmpTerm31 == null) {
      return null;
    }
    return tmpTerm31;
  }
}
