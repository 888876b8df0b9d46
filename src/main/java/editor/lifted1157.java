/*
 * Tries insert_before_0_2 through lifted1158 under try_1_0, so the input is returned unchanged
 * when the insertion fails.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.try_1_0;

final class lifted1157 extends Strategy 
{ 
  TermReference target = null;
  TermReference element = null;
  
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    // The closure shares the target and element references with this object instead of copying
    // their values.
    lifted1158 closure = new lifted1158();
    closure.target = target;
    closure.element = element;
    
    term = try_1_0.instance.invoke(context, term, closure);
    if (term == null)
    {
      return null;
    }
    return term;
  }
}
