/*
 * Applies $Max$Card_1_0 with make_int_0_0, and if that fails, applies $Min$Card_1_0 with
 * make_int_0_0 to the same input. It fails only when both fail.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

final class lifted1146 extends Strategy 
{ 
  public static final lifted1146 instance = new lifted1146();
  
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    // The input is saved because term holds null after a failed first attempt, and the fallback
    // must see the original input.
    IStrategoTerm original_term = term;
    
    term = $Max$Card_1_0.instance.invoke(context, term, make_int_0_0.instance);
    if (term == null)
    {
      term = $Min$Card_1_0.instance.invoke(context, original_term, make_int_0_0.instance);
      if (term == null)
      {
        return null;
      }
    }
    return term;
  }
}
