package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class lifted977 extends Strategy 
{ 
  TermReference a_345;
  
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    // bind on first use, afterwards the term has to match the bound one
    if (a_345.value == null)
    {
      a_345.value = term;
    }
    else if ((a_345.value != term) && (!a_345.value.match(term)))
    {
      return null;
    }
    return term;
  }
}
