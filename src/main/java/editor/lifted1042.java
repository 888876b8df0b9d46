/*
 * Applies col-Name, with the term in nameRef as argument, to the current term and returns its
 * result, or null on failure. lifted1041 passes it first, for the first component.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class lifted1042 extends Strategy 
{ 
  TermReference nameRef;
  public lifted1042() { super(); }
  @Override 
  public IStrategoTerm invoke(Context context, IStrategoTerm term) 
  { 
    
    // Strategy Call: <col$Name>(name)
    term = col$Name_0_1.instance.invoke(context, term, nameRef.value);
    if(term == null) { return null; }
    return term;
  } 
}
