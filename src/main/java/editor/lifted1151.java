package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class lifted1151 extends Strategy 
{ 
  TermReference replacement = null;
  
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    // replacement is read at call time, so it must be bound before this runs.
    term = substitute$With_0_1.instance.invoke(context, term, replacement.value);
    if (term == null)
    {
      return null;
    }
    return term;
  }
}
