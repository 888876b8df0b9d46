/*
 * Succeeds when both components of a pair give equal terms under col-Name with the same name. Two
 * col-Name strategies share nameRef, the pair strategy applies one to each component, and eq
 * compares the results. If either col-Name call fails, or the two results differ, invoke returns
 * null.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib._2_0;
import org.strategoxt.stratego_lib.eq_0_0;

final class lifted1041 extends Strategy 
{ 
  TermReference nameRef;
  public lifted1041() { super(); }
  @Override 
  public IStrategoTerm invoke(Context context, IStrategoTerm term) 
  { 
    // Both strategies read the same nameRef, so each component is treated with the same name.
    lifted1043 s_col$Name4_col$Name_0_1 = new lifted1043(); 
    lifted1042 s_col$Name4_col$Name_0_12 = new lifted1042(); 
    s_col$Name4_col$Name_0_1.nameRef = nameRef; 
    s_col$Name4_col$Name_0_12.nameRef = nameRef; 
    
    // Strategy Call: <(col$Name, col$Name)>(s_col$Name4_col$Name_0_12, s_col$Name4_col$Name_0_1)
    term = _2_0.instance.invoke(context, term, s_col$Name4_col$Name_0_12, s_col$Name4_col$Name_0_1);
    if(term == null) { return null; }
    
    // Strategy Call: <eq>(<id>)
    term = eq_0_0.instance.invoke(context, term);
    if(term == null) { return null; }
    return term;
  } 
}
