package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

/**
 * A later copy of lifted6: renames one attribute pair to w_567.
 */
final class lifted15 extends Strategy 
{ 
  TermReference w_567 = null;
  
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    lifted6 closure = new lifted6();
    closure.w_567 = w_567;
    return closure.invoke(context, term);
  }
}
