package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class lifted976 extends Strategy 
{ 
  TermReference b_345;
  
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    // bind on first use, afterwards the term has to match the bound one
    if (b_345.value == null)
    {
      b_345.value = term;
    }
    else if ((b_345.value != term) && (!b_345.value.match(term)))
    {
      return null;
    }
    return term;
  }
}
