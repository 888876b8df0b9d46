/*
 * Evaluates the path a_576 against the input with apath_eval_0_1, then applies
 * transform$At$Each_1_1 with z_575 to the original input and the evaluation result.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class at$Locator_1_1 extends Strategy 
{ 
  public static at$Locator_1_1 instance = new at$Locator_1_1();

  public IStrategoTerm invoke(Context context, IStrategoTerm term, Strategy z_575, IStrategoTerm a_576) { 
    context.push("atLocator_1_1");

    // The same lookup and transformation is attempted twice before failing.
    IStrategoTerm s_406 = term;
    IStrategoTerm r_406 = null;
    r_406 = term;
    term = apath_eval_0_1.instance.invoke(context, term, a_576);
    // When evaluation fails, errf_0_1 is applied to the path with editor_2.const291; its result,
    // if there is one, takes the place of the evaluation result.
    if(term == null)
      term = errf_0_1.instance.invoke(context, a_576, editor_2.const291);
    if(term != null)
    {
      // r_406 holds the input from before evaluation, because term now holds the evaluation
      // result.
      term = transform$At$Each_1_1.instance.invoke(context, r_406, z_575, term);
      if(term != null)
      {
        context.popOnSuccess();
        return term;
      }
    }
    term = s_406;
    IStrategoTerm l_406 = null;
    l_406 = term;
    term = apath_eval_0_1.instance.invoke(context, term, a_576);
    if(term == null)
      term = errf_0_1.instance.invoke(context, a_576, editor_2.const291);
    if(term != null)
    {
      term = transform$At$Each_1_1.instance.invoke(context, l_406, z_575, term);
      if(term != null)
      {
        context.popOnSuccess();
        return term;
      }
    }
    context.popOnFailure();
    return null;
  }
}
