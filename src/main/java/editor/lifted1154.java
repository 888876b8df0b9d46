package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class lifted1154 extends Strategy 
{ 
  TermReference collected = null;
  
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    // bind on first use, afterwards the term has to match the bound one
    if (collected.value == null)
    {
      collected.value = term;
    }
    else if ((collected.value != term) && (!collected.value.match(term)))
    {
      return null;
    }
    // The element is returned unchanged; callers only use success or failure.
    return term;
  }
}
