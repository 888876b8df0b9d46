package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

/**
 * A later copy of lifted31: keeps the attribute pairs that are not named g_568.
 */
final class lifted32 extends Strategy 
{ 
  TermReference g_568 = null;
  
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    lifted31 closure = new lifted31();
    closure.g_568 = g_568;
    return closure.invoke(context, term);
  }
}
