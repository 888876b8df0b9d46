package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

/**
 * Projects the value of an attribute pair (y_321, value); the pairs of other attributes fail.
 */
final class lifted952 extends Strategy 
{ 
  TermReference y_321 = null;
  
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    if(term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 2 && y_321.value.match(term.getSubterm(0)))
      return term.getSubterm(1);
    return null;
  }
}
