package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

/**
 * Keeps an attribute pair (name, value) unless name is g_568: succeeds with the input for every
 * other entry and fails for the pairs of g_568.
 */
final class lifted31 extends Strategy 
{ 
  TermReference g_568 = null;
  
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    if(term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 2 && g_568.value.match(term.getSubterm(0)))
      return null;
    return term;
  }
}
