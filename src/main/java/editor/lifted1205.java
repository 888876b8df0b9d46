/*
 * Wraps chop$A$Path_0_0 in the library's try_1_0, so input it cannot rewrite is returned unchanged
 * rather than failing.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.try_1_0;

final class lifted1205 extends Strategy 
{ 
   public static final lifted1205 instance = new lifted1205(); 


  @Override
  public IStrategoTerm invoke(Context tmpCtx, IStrategoTerm tmpTerm56)
  { 
    tmpTerm56 = try_1_0.instance.invoke(tmpCtx, tmpTerm56, chop$A$Path_0_0.instance);
    if(tmpTerm56 == null) {
      return null;
    }
    return tmpTerm56;
  }
}
