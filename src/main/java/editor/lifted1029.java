/*
 * Keeps only the elements of the input list for which the is-Removable-Inverse-Prop test fails. A
 * fresh lifted1030 shares this object's leftRef and sortRef, and filter applies it to each
 * element. For an input [a, b] where only b passes the test, the result is [a].
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.filter_1_0;

final class lifted1029 extends Strategy 
{ 
  TermReference leftRef;
  TermReference sortRef;
  public lifted1029() { super(); }
  @Override 
  public IStrategoTerm invoke(Context context, IStrategoTerm term) 
  { 
    lifted1030 s_is$Removable$Inverse$Prop4_is$Removable$Inverse$Prop_0_2 = new lifted1030(); 
    s_is$Removable$Inverse$Prop4_is$Removable$Inverse$Prop_0_2.leftRef = leftRef; 
    s_is$Removable$Inverse$Prop4_is$Removable$Inverse$Prop_0_2.sortRef = sortRef; 
    
    // Strategy Call: <filter>(s_is$Removable$Inverse$Prop4_is$Removable$Inverse$Prop_0_2)
    term = filter_1_0.instance.invoke(context, term, s_is$Removable$Inverse$Prop4_is$Removable$Inverse$Prop_0_2);
    if(term == null) { return null; }
    return term;
  } 
}
