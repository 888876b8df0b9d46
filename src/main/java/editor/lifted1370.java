package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

final class lifted1370 extends Strategy 
{ 
  Strategy f_812;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  { 
    // Recurses into d_812 with the same f_812, so every subterm is rewritten bottom-up.
    term = d_812.instance.invoke(context, term, f_812);
    if (term == null)
    {
      return null;
    }
    return term;
  }
}
