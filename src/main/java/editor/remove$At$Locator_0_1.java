/*
 * Evaluates a locator against the input model with apath_eval_0_1, then removes every matched
 * element from that model through remove$All$From$Model_0_1. When evaluation fails, errf_0_1 is
 * called with the locator and editor_2.const291, and its result, if not null, is used as the list
 * to remove. The model is saved before the call because term is overwritten by the evaluation
 * result.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class remove$At$Locator_0_1 extends Strategy 
{ 
  public static remove$At$Locator_0_1 instance = new remove$At$Locator_0_1();

  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm locator)
  {
    context.push("removeAtLocator_0_1");
    IStrategoTerm original = term;
    IStrategoTerm model = null;

    model = term;
    term = apath_eval_0_1.instance.invoke(context, term, locator);
    l1:
    {
      if (term == null)
      {
        term = errf_0_1.instance.invoke(context, locator, editor_2.const291);
        if (term == null)
        {
          break l1;
        }
      }
      // The matched list goes first and the saved model second, matching
      // remove$All$From$Model_0_1's parameters.
      term = remove$All$From$Model_0_1.instance.invoke(context, term, model);
      if (term != null)
      {
        context.popOnSuccess();
        return term;
      }
    }
    // Retries from the original model with the same steps; this time any failure pops the frame
    // and returns null.
    term = original;
    model = term;
    term = apath_eval_0_1.instance.invoke(context, term, locator);
    if (term == null)
    {
      term = errf_0_1.instance.invoke(context, locator, editor_2.const291);
      if (term == null)
      {
        context.popOnFailure();
        return null;
      }
    }
    term = remove$All$From$Model_0_1.instance.invoke(context, term, model);
    if (term == null)
    {
      context.popOnFailure();
      return null;
    }
    context.popOnSuccess();
    return term;
  }
}
