/*
 * Checks that get-Att-Ann succeeds with editor_2.const209 on the current term, but returns the
 * original input rather than the annotation. This makes it a test, unlike lifted1052.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

final class lifted1053 extends Strategy 
{ 
  public static final lifted1053 instance = new lifted1053();
  public lifted1053() { super(); }
  @Override 
  public IStrategoTerm invoke(Context context, IStrategoTerm term) 
  { 
    IStrategoTerm svar_x = null;
    svar_x = term;
    
    // Strategy Call: <get-$Att-Ann>(const_209)
    term = get$Att$Ann_0_1.instance.invoke(context, term, editor_2.const209);
    if(term == null) { return null; }
    
    // Restoring the saved input discards the fetched annotation.
    term = svar_x;
    return term;
  } 
}
