/*
 * Tests evenness with the library's mod and eq on tuples, and returns the original input rather
 * than the remainder.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.eq_0_0;
import org.strategoxt.stratego_lib.mod_0_0;

/**
 * Succeeds with the input when it is an even int: the input modulo const171 equals const161.
 */
public class is$Even_0_0 extends Strategy 
{ 
  public static is$Even_0_0 instance = new is$Even_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    ITermFactory termFactory = context.getFactory();
    context.push("isEven_0_0");
    // The input is kept here because term is overwritten first by the remainder and then by eq's
    // result.
    IStrategoTerm input = term;
    // If mod_0_0 fails, the check fails at once and eq is not tried.
    term = mod_0_0.instance.invoke(context, termFactory.makeTuple(input, editor_2.const171));
    if (term != null)
    {
      // The eq result is only tested for success and then dropped.
      term = eq_0_0.instance.invoke(context, termFactory.makeTuple(term, editor_2.const161));
      if (term != null)
      {
        context.popOnSuccess();
        return input;
      }
    }
    context.popOnFailure();
    return null;
  }
}
