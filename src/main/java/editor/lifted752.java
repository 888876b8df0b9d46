package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

/**
 * Renames attribute i_571 to j_571 in one object of the type (on-type over a list of objects or a Model).
 */
final class lifted752 extends Strategy 
{ 
  TermReference i_571;
  TermReference j_571;
  public lifted752() { super(); }
  @Override 
  public IStrategoTerm invoke(Context context, IStrategoTerm term) 
  { 
    // Strategy Call: <rename$Att>(i_571, j_571)
    term = rename$Att_0_2.instance.invoke(context, term, i_571.value, j_571.value);
    if(term == null) { return null; }
    return term;
  } 
}
