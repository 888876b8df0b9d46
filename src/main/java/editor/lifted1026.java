/*
 * Negates the is-Removable-Inverse-Prop test. invoke returns the input term unchanged when that
 * test fails for it, and returns null when the test succeeds.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class lifted1026 extends Strategy 
{ 
  /**
   * Set by the creating strategy before invoke, because its value is read during the call.
   */
  TermReference nameRef;
  TermReference sortRef;
  public lifted1026() { super(); }
  @Override 
  public IStrategoTerm invoke(Context context, IStrategoTerm term) 
  { 
    IStrategoTerm svar_x = null;
    svar_x = term;
    IStrategoTerm term_2 = term;
    
    // Strategy Call: <is-$Removable$Inverse-$Prop>(name, sort)
    term = is$Removable$Inverse$Prop_0_2.instance.invoke(context, term, nameRef.value, sortRef.value);
    // Both assignments put back the same saved input, so a failing test becomes a success.
    if(term == null) { term = term_2; term = svar_x; return term; }
    return null;
  } 
}
