/*
 * Runs lifted1150 under try_1_0, so a mismatch against seen or a failing body returns the input
 * unchanged.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.try_1_0;

final class lifted1149 extends Strategy 
{ 
  TermReference seen = null;
  Strategy body = null;
  
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    // A new closure is made per call, but it shares the seen and body references, so a binding
    // made inside it is visible to the caller.
    lifted1150 closure = new lifted1150();
    closure.body = body;
    closure.seen = seen;
    
    term = try_1_0.instance.invoke(context, term, closure);
    if (term == null)
    {
      return null;
    }
    return term;
  }
}
