package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;

/**
 * Keeps an object unless its constructor is the removed type's name a_571: the filter of
 * remove-type over a list of objects.
 */
final class lifted719 extends Strategy 
{ 
  TermReference a_571;
  public lifted719() { super(); }
  @Override 
  public IStrategoTerm invoke(Context context, IStrategoTerm term) 
  { 
    IStrategoTerm cons = context.invokePrimitive("SSL_get_constructor", term, Term.NO_STRATEGIES, new IStrategoTerm[]{term});
    if(cons != null && (cons == a_571.value || a_571.value.match(cons))) { return null; }
    return term;
  } 
}
