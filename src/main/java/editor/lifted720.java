package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.filter_1_0;

/**
 * Removes the objects of type a_571 from the list of a Model, as lifted719 does for a plain list.
 */
final class lifted720 extends Strategy 
{ 
  TermReference a_571;
  public lifted720() { super(); }
  @Override 
  public IStrategoTerm invoke(Context context, IStrategoTerm term) 
  { 
    lifted719 keep = new lifted719();
    keep.a_571 = a_571;
    // Strategy Call: <filter(keep)>
    term = filter_1_0.instance.invoke(context, term, keep);
    if(term == null) { return null; }
    return term;
  } 
}
