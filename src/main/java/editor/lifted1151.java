package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class lifted1151 extends Strategy 
{ 
  TermReference local_0_replacement_51 = null;
  
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    // local_0_replacement_51 is read at call time, so it must be bound before this runs.
    term = substitute$With_0_1.instance.invoke(context, term, local_0_replacement_51.value);
    if (term == null)
    {
      return null;
    }
    return term;
  }
}
