package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class lifted1150 extends Strategy 
{ 
  TermReference seen = null;
  Strategy body = null;
  
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    // bind on first use, afterwards the term has to match the bound one
    if (seen.value == null)
    {
      seen.value = term;
    }
    else if ((seen.value != term) && (!seen.value.match(term)))
    {
      return null;
    }
    // The body runs only after the bind or match succeeded. A failing body fails this strategy.
    term = body.invoke(context, term);
    if (term == null)
    {
      return null;
    }
    return term;
  }
}
