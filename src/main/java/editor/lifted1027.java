/*
 * Removes, through remove-Att-Ann, the annotation selected by editor_2.const118 from the current
 * term. It returns that call's result, or null when the call fails.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

final class lifted1027 extends Strategy 
{ 
  /**
   * Shared instance, which needs no per-call setup because the strategy has no fields.
   */
  public static final lifted1027 instance = new lifted1027();
  public lifted1027() { super(); }
  @Override 
  public IStrategoTerm invoke(Context context, IStrategoTerm term) 
  { 
    IStrategoTerm svar_x = null;
    
    svar_x = term;
    
    // Strategy Call: <remove-$Att-Ann>(x, const_118)
    term = remove$Att$Ann_0_1.instance.invoke(context, svar_x, editor_2.const118);
    if(term == null) { return null; }
    return term;
  } 
}
