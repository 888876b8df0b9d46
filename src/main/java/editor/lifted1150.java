package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class lifted1150 extends Strategy 
{ 
  TermReference local_0_seen_49 = null;
  Strategy local_0_body_50 = null;
  
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    // bind on first use, afterwards the term has to match the bound one
    if (local_0_seen_49.value == null)
    {
      local_0_seen_49.value = term;
    }
    else if ((local_0_seen_49.value != term) && (!local_0_seen_49.value.match(term)))
    {
      return null;
    }
    // The body runs only after the bind or match succeeded. A failing body fails this strategy.
    term = local_0_body_50.invoke(context, term);
    if (term == null)
    {
      return null;
    }
    return term;
  }
}
