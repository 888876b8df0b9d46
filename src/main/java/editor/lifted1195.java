/*
 * Wraps detection$Removal$To$Regular$Removal_0_0 in the library's try_1_0, so input that the
 * rewrite does not match comes back unchanged rather than failing.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.try_1_0;

final class lifted1195 extends Strategy 
{ 
   /**
    * A single shared object suffices, since the class has no fields.
    */
   public static final lifted1195 instance = new lifted1195(); 


  @Override
  public IStrategoTerm invoke(Context tmpCtx, IStrategoTerm tmpTerm45)
  { 
    tmpTerm45 = try_1_0.instance.invoke(tmpCtx, tmpTerm45, detection$Removal$To$Regular$Removal_0_0.instance);
    if(tmpTerm45 == null) {
      return null;
    }
    return tmpTerm45;
  }
}
