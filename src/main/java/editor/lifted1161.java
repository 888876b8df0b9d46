/*
 * Applies rename$Type_0_2 to the input with the current oldType and newType values, and fails
 * whenever that call fails.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class lifted1161 extends Strategy 
{ 
  TermReference oldType = null;
  TermReference newType = null;
  
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    // Both references are read at call time, so they must be bound first.
    term = rename$Type_0_2.instance.invoke(context, term, oldType.value, newType.value);
    if (term == null)
    {
      return null;
    }
    return term;
  }
}
