/*
 * Applies simplify$A$Path$Component to the term where it matches, and otherwise keeps the term
 * unchanged by wrapping it in try_1_0.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.try_1_0;

final class lifted1203 extends Strategy 
{ 
   /**
    * Single shared instance; the class holds no fields, so every caller can reuse it.
    */
   public static final lifted1203 instance = new lifted1203(); 


  @Override
  public IStrategoTerm invoke(Context tmpCtx, IStrategoTerm tmpTerm53)
  { 
    tmpTerm53 = try_1_0.instance.invoke(tmpCtx, tmpTerm53, simplify$A$Path$Component_0_0.instance);
    if(tmpTerm53 == null) {
      return null;
    }
    return tmpTerm53;
  }
}
