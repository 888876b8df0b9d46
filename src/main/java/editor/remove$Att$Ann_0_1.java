/*
 * Removes an attribute annotation from a term. get$Att$Ann_0_1 must first succeed for the
 * attribute and acts only as a guard, since its result is thrown away. filter_1_0 then runs over
 * the original term with a lifted156 that reads the attribute through its y_568 field. The
 * sequence is tried four times from the same input, and the method fails with null when the last
 * try fails.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.filter_1_0;

public class remove$Att$Ann_0_1 extends Strategy 
{ 
  public static remove$Att$Ann_0_1 instance = new remove$Att$Ann_0_1();

  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm attributeTerm)
  {
    // The TermReference lets every lifted156 instance share the attribute through y_568.
    TermReference attribute = new TermReference(attributeTerm);
    context.push("removeAttAnn_0_1");
    IStrategoTerm original = term;

    term = get$Att$Ann_0_1.instance.invoke(context, original, attribute.value);
    if (term != null)
    {
      // Each attempt makes a new lifted156, and each one receives the same reference object.
      lifted156 filter156 = new lifted156();
      filter156.y_568 = attribute;
      // Filtering runs on original, not on the guard's result that term held a moment ago.
      term = filter_1_0.instance.invoke(context, original, filter156);
      if (term != null)
      {
        context.popOnSuccess();
        return term;
      }
    }
    term = get$Att$Ann_0_1.instance.invoke(context, original, attribute.value);
    if (term != null)
    {
      lifted156 filter158 = new lifted156();
      filter158.y_568 = attribute;
      term = filter_1_0.instance.invoke(context, original, filter158);
      if (term != null)
      {
        context.popOnSuccess();
        return term;
      }
    }
    term = get$Att$Ann_0_1.instance.invoke(context, original, attribute.value);
    if (term != null)
    {
      lifted156 filter159 = new lifted156();
      filter159.y_568 = attribute;
      term = filter_1_0.instance.invoke(context, original, filter159);
      if (term != null)
      {
        context.popOnSuccess();
        return term;
      }
    }
    // Final attempt: each failure here pops the frame with popOnFailure before returning null.
    term = get$Att$Ann_0_1.instance.invoke(context, original, attribute.value);
    if (term == null)
    {
      context.popOnFailure();
      return null;
    }
    lifted156 filter163 = new lifted156();
    filter163.y_568 = attribute;
    term = filter_1_0.instance.invoke(context, original, filter163);
    if (term == null)
    {
      context.popOnFailure();
      return null;
    }
    context.popOnSuccess();
    return term;
  }
}
