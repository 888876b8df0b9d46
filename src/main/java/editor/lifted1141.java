package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.try_1_0;

/**
 * Applies lifted1142 where it matches. Otherwise it returns the input unchanged, so this never
 * fails.
 */
final class lifted1141 extends Strategy 
{ 
  public static final lifted1141 instance = new lifted1141();
  
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    term = try_1_0.instance.invoke(context, term, lifted1142.instance);
    if (term == null)
    {
      return null;
    }
    return term;
  }
}
