/*
 * Drops the last step of a path using the pair from remove$Last$Step$Yield_0_0, where fst_0_0
 * gives the shortened path and snd_0_0 the removed step. When the removed step is an
 * AbbrContextStep term, the shortened path goes into a recursive call; otherwise it is returned.
 * The same steps run twice from the original input, and in the second run any failure returns
 * null.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class remove$Last$Step_0_0 extends Strategy 
{ 
  public static remove$Last$Step_0_0 instance = new remove$Last$Step_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    context.push("removeLastStep_0_0");
    IStrategoTerm original = term;

    // A removed AbbrContextStep means one more step is removed
    term = remove$Last$Step$Yield_0_0.instance.invoke(context, original);
    if (term != null)
    {
      // split keeps the pair, because term is overwritten by snd_0_0 and fst_0_0 must then be
      // applied to the pair.
      IStrategoTerm split = term;
      term = snd_0_0.instance.invoke(context, split);
      // A failed snd_0_0, a non-application step or another constructor all take the plain branch.
      if (term == null || term.getTermType() != IStrategoTerm.APPL ||
          editor_2._consAbbrContextStep_0 != ((IStrategoAppl)term).getConstructor())
      {
        term = fst_0_0.instance.invoke(context, split);
        if (term != null)
        {
          context.popOnSuccess();
          return term;
        }
      }
      else
      {
        term = fst_0_0.instance.invoke(context, split);
        if (term != null)
        {
          // The recursion goes on while each removed step is an AbbrContextStep; a path ending in
          // X then AbbrContextStep loses both, provided X is not one.
          term = invoke(context, term);
          if (term != null)
          {
            context.popOnSuccess();
            return term;
          }
        }
      }
    }
    // Second run from the original input; each failure now pops the frame and returns null.
    term = remove$Last$Step$Yield_0_0.instance.invoke(context, original);
    if (term == null)
    {
      context.popOnFailure();
      return null;
    }
    IStrategoTerm retrySplit = term;
    term = snd_0_0.instance.invoke(context, retrySplit);
    if (term == null || term.getTermType() != IStrategoTerm.APPL ||
        editor_2._consAbbrContextStep_0 != ((IStrategoAppl)term).getConstructor())
    {
      term = fst_0_0.instance.invoke(context, retrySplit);
      if (term == null)
      {
        context.popOnFailure();
        return null;
      }
    }
    else
    {
      term = fst_0_0.instance.invoke(context, retrySplit);
      if (term == null || (term = invoke(context, term)) == null)
      {
        context.popOnFailure();
        return null;
      }
    }
    context.popOnSuccess();
    return term;
  }
}
