package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class lifted1154 extends Strategy 
{ 
  TermReference local_0_collected_52 = null;
  
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    // bind on first use, afterwards the term has to match the bound one
    if (local_0_collected_52.value == null)
    {
      local_0_collected_52.value = term;
    }
    else if ((local_0_collected_52.value != term) && (!local_0_collected_52.value.match(term)))
    {
      return null;
    }
    // The element is returned unchanged; callers only use success or failure.
    return term;
  }
}
