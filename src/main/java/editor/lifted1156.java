/*
 * Calls insert_before_0_2 on the input with the current values of target and newTerm, and fails
 * whenever that call fails.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class lifted1156 extends Strategy 
{ 
  TermReference target = null;
  TermReference newTerm = null;
  
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    // Both references are read when this runs, so they must be bound before the strategy is
    // applied.
    term = insert_before_0_2.instance.invoke(context, term, target.value, newTerm.value);
    if (term == null)
    {
      return null;
    }
    return term;
  }
}
