/*
 * Replaces the current term with the annotation that get-Att-Ann selects using editor_2.const209.
 * It returns null when that call fails. Unlike lifted1053, the annotation itself is the result.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

final class lifted1052 extends Strategy 
{ 
  public static final lifted1052 instance = new lifted1052();
  public lifted1052() { super(); }
  @Override 
  public IStrategoTerm invoke(Context context, IStrategoTerm term) 
  { 
    
    // Strategy Call: <get-$Att-Ann>(const_209)
    term = get$Att$Ann_0_1.instance.invoke(context, term, editor_2.const209);
    if(term == null) { return null; }
    return term;
  } 
}
