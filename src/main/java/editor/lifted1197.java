/*
 * Wraps chop$A$Path_0_0 in the library's try_1_0, so a term it cannot rewrite comes back unchanged
 * instead of failing.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.try_1_0;

final class lifted1197 extends Strategy 
{ 
   /**
    * One shared object is used, since the class keeps no fields.
    */
   public static final lifted1197 instance = new lifted1197(); 


  @Override
  public IStrategoTerm invoke(Context tmpCtx, IStrategoTerm tmpTerm47)
  { 
    tmpTerm47 = try_1_0.instance.invoke(tmpCtx, tmpTerm47, chop$A$Path_0_0.instance);
    if(tmpTerm47 == null) {
      return null;
    }
    return tmpTerm47;
  }
}
