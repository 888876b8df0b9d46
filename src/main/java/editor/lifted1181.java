/*
 * Applies adds$Removal_0_2 to the input with first.value and second.value as term arguments,
 * returning its result, or null on failure.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class lifted1181 extends Strategy 
{ 
  TermReference first;
  TermReference second;

  @Override
  public IStrategoTerm invoke(Context tmpCtx, IStrategoTerm tmpTerm27)
  { 
    tmpTerm27 = adds$Removal_0_2.instance.invoke(tmpCtx, tmpTerm27, first.value, second.value);
    if(tmpTerm27 == null) {
      return null;
    }
    return tmpTerm27;
  }
}
