package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

/**
 * A later copy of lifted156: keeps the annotations whose constructor is not named y_568.
 */
final class lifted159 extends Strategy 
{ 
  TermReference y_568 = null;
  
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    lifted156 closure = new lifted156();
    closure.y_568 = y_568;
    return closure.invoke(context, term);
  }
}
