/*
 * Recognises an Att term whose annotation, fetched by get-Att-Ann with const192, is an Inverse of
 * two Name terms. It binds or checks the two names against firstName and secondName and returns
 * the original Att term. Any mismatch along the way returns null.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class lifted1031 extends Strategy 
{ 
  /**
   * Shared with the creating strategy. A null value means unbound, and the first match then binds
   * it.
   */
  TermReference firstName;
  TermReference secondName;
  public lifted1031() { super(); }
  @Override 
  public IStrategoTerm invoke(Context context, IStrategoTerm term) 
  { 
    IStrategoTerm svar_x = null;
    IStrategoTerm svar_y = null;
    
    IStrategoTerm match3_x = term;
    // Only an application of the editor_2._consAtt_3 constructor passes. Lists, strings and other
    // constructors fail here.
    if(!(match3_x.getTermType() == IStrategoTerm.APPL && editor_2._consAtt_3 == ((IStrategoAppl) match3_x).getConstructor())) { return null; }
    svar_x = match3_x;
    
    // Strategy Call: <get-$Att-Ann>(const_192)
    term = get$Att$Ann_0_1.instance.invoke(context, match3_x, editor_2.const192);
    if(term == null) { return null; }
    // The annotation must itself be an Inverse application with two Name arguments, or the
    // strategy fails.
    svar_y = term;
    
    IStrategoTerm match4_x = svar_y;
    if(!(match4_x.getTermType() == IStrategoTerm.APPL && editor_2._consInverse_2 == ((IStrategoAppl) match4_x).getConstructor())) { return null; }
    
    term = match4_x.getSubterm(0);
    // If firstName is already bound, this name must be the same term or match it. For example,
    // with firstName holding n1 and the annotation naming n2, the strategy fails. A binding made
    // here is not undone when the second name fails later.
    if(!(term.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl) term).getConstructor())) { return null; }
    // <strategy> Vars(firstName)
    if(firstName.value == null) { firstName.value = term.getSubterm(0); }
    else if(firstName.value == term.getSubterm(0) || firstName.value.match(term.getSubterm(0))) {}
    else { return null; }
    
    term = match4_x.getSubterm(1);
    if(!(term.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl) term).getConstructor())) { return null; }
    // <strategy> Vars(secondName)
    if(secondName.value == null) { secondName.value = term.getSubterm(0); }
    else if(secondName.value == term.getSubterm(0) || secondName.value.match(term.getSubterm(0))) {}
    else { return null; }
    
    // The Att term itself is returned, not the annotation read from it.
    term = svar_x;
    return term;
  } 
}
