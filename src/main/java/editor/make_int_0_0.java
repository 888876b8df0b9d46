/*
 * Tries two library conversions in turn on the same input, keeping its name on the context's trace
 * stack while it runs.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.is_int_0_0;
import org.strategoxt.stratego_lib.string_to_int_0_0;

/**
 * An int is kept; a string of digits becomes its int. Anything else fails.
 */
public class make_int_0_0 extends Strategy 
{ 
  public static make_int_0_0 instance = new make_int_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    context.push("make_int_0_0");
    // Kept because a failed is_int leaves term null, and string_to_int must still get the original
    // input.
    IStrategoTerm input = term;
    term = is_int_0_0.instance.invoke(context, input);
    if (term == null)
    {
      term = string_to_int_0_0.instance.invoke(context, input);
      if (term == null)
      {
        context.popOnFailure();
        return null;
      }
    }
    context.popOnSuccess();
    return term;
  }
}
