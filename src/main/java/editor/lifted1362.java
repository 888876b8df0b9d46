package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

final class lifted1362 extends Strategy 
{ 
  Strategy f_813;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  { 
    // Recurses into d_813 with the same f_813, so every subterm is rewritten bottom-up.
    term = d_813.instance.invoke(context, term, f_813);
    if (term == null)
    {
      return null;
    }
    return term;
  }
}
