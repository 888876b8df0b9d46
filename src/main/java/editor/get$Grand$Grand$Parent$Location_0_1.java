/*
 * Looks up a location by trimming path with remove$Last$Step three times, then calling
 * get$Location with the input term as subject. The chain stops at the first failing step.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class get$Grand$Grand$Parent$Location_0_1 extends Strategy 
{ 
  public static get$Grand$Grand$Parent$Location_0_1 instance = new get$Grand$Grand$Parent$Location_0_1();

  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm path) 
  {
    context.push("getGrandGrandParentLocation_0_1");
    IStrategoTerm original = term;
    IStrategoTerm subject = null;
    subject = term;
    // path, not term, is trimmed; subject keeps the input for the lookup.
    term = remove$Last$Step_0_0.instance.invoke(context, path);
    if (term != null)
    {
      term = remove$Last$Step_0_0.instance.invoke(context, term);
    }
    if (term != null)
    {
      term = remove$Last$Step_0_0.instance.invoke(context, term);
    }
    if (term != null)
    {
      // Reached only when all three trims succeed.
      term = get$Location_0_1.instance.invoke(context, subject, term);
    }
    // the lookup is retried once before failing
    if (term == null)
    {
      term = original;
      subject = null;
      subject = term;
      term = remove$Last$Step_0_0.instance.invoke(context, path);
      if (term == null)
      {
        // Failures here pop the frame pushed above and fail the strategy.
        context.popOnFailure();
        return null;
      }
      term = remove$Last$Step_0_0.instance.invoke(context, term);
      if (term == null)
      {
        context.popOnFailure();
        return null;
      }
      term = remove$Last$Step_0_0.instance.invoke(context, term);
      if (term == null)
      {
        context.popOnFailure();
        return null;
      }
      term = get$Location_0_1.instance.invoke(context, subject, term);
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
