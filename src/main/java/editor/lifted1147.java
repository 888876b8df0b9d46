/*
 * Applies $Max$Card_1_0 with lifted1148 as its argument strategy, which turns the integer 0 into
 * const195. It fails when $Max$Card_1_0 fails.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

final class lifted1147 extends Strategy 
{ 
  public static final lifted1147 instance = new lifted1147();
  
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    term = $Max$Card_1_0.instance.invoke(context, term, lifted1148.instance);
    if (term == null)
    {
      return null;
    }
    return term;
  }
}
