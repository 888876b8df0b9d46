package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.try_1_0;

/**
 * Applies remove$Weight$Anno where it matches. Otherwise it returns the input unchanged, so this
 * never fails.
 */
final class lifted1168 extends Strategy 
{ 
  public static final lifted1168 instance = new lifted1168();
  
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    term = try_1_0.instance.invoke(context, term, remove$Weight$Anno_0_0.instance);
    if (term == null)
    {
      return null;
    }
    return term;
  }
}
