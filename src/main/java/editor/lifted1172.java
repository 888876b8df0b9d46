/*
 * Tests whether the bound value is greater than the input, using gt_0_0 on the pair (bound,
 * input). It succeeds with gt's result when it is greater, and fails otherwise. With bound 5,
 * input 3 passes and input 7 fails.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.gt_0_0;

final class lifted1172 extends Strategy 
{ 
  TermReference bound = null;
  
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    ITermFactory factory = context.getFactory();
    IStrategoTerm value = null;
    IStrategoTerm original_term = null;
    original_term = term;
    value = term;
    term = original_term;
    // If bound is unbound, this fails without comparing.
    if (bound.value != null)
    {
      // The bound goes first in the pair, so the test is bound > input and not the reverse; equal
      // values fail.
      term = factory.makeTuple(new IStrategoTerm[] { bound.value, value });
      term = gt_0_0.instance.invoke(context, term);
    }
    else
    {
      return null;
    }
    return term;
  }
}
