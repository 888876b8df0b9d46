/*
 * Applies advance$Transformation_0_1 to the input with target.value as its term argument,
 * returning its result or null when it fails.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class lifted1177 extends Strategy 
{ 
  TermReference target;

  @Override
  public IStrategoTerm invoke(Context tmpCtx, IStrategoTerm tmpTerm3)
  { 
    tmpTerm3 = advance$Transformation_0_1.instance.invoke(tmpCtx, tmpTerm3, target.value);
    if(tmpTerm3 == null) {
      return null;
    }
    return tmpTerm3;
  }
}
