/*
 * Applies inline-Sub-Types, with the term in typeRef as argument, to the current term and returns
 * its result, or null on failure. typeRef must be set before invoke.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class lifted1038 extends Strategy 
{ 
  TermReference typeRef;
  public lifted1038() { super(); }
  @Override 
  public IStrategoTerm invoke(Context context, IStrategoTerm term) 
  { 
    
    // Strategy Call: <inline-$Sub-Types>(type)
    term = inline$Sub$Types_0_1.instance.invoke(context, term, typeRef.value);
    if(term == null) { return null; }
    return term;
  } 
}
