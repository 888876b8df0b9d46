package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

/**
 * Renames one attribute pair: (name, value) becomes (w_567, value). Anything else fails.
 */
final class lifted6 extends Strategy 
{ 
  TermReference w_567 = null;
  
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    if(term.getTermType() != IStrategoTerm.TUPLE || term.getSubtermCount() != 2)
      return null;
    return context.getFactory().makeTuple(w_567.value, term.getSubterm(1));
  }
}
