package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

/**
 * Removes attribute m_571 from one object of the type (on-type over a list of objects or a Model).
 */
final class lifted754 extends Strategy 
{ 
  TermReference m_571;
  public lifted754() { super(); }
  @Override 
  public IStrategoTerm invoke(Context context, IStrategoTerm term) 
  { 
    // Strategy Call: <remove$Att>(m_571)
    term = remove$Att_0_1.instance.invoke(context, term, m_571.value);
    if(term == null) { return null; }
    return term;
  } 
}
