/*
 * Removes the first step of a path term. Through $A$Path_1_0 the strategy passes itself as the
 * argument, and otherwise a Step term drops its first subterm and keeps its second. Any other
 * input fails with null.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class remove$First$Step_0_0 extends Strategy 
{ 
  public static remove$First$Step_0_0 instance = new remove$First$Step_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    context.push("removeFirstStep_0_0");
    IStrategoTerm original = term;

    // Inside an APath, apply this strategy to the path itself
    term = $A$Path_1_0.instance.invoke(context, term, instance);
    if (term == null)
    {
      term = original;
      if (term.getTermType() == IStrategoTerm.APPL &&
          editor_2._consStep_2 == ((IStrategoAppl)term).getConstructor())
      {
        // The second subterm is the rest of the path; for Step(s1, Step(s2, s3)) the result is
        // Step(s2, s3).
        term = term.getSubterm(1);
      }
      else
      {
        // Second try with the same steps as the first, reached only when the Step test failed.
        term = original;
        term = $A$Path_1_0.instance.invoke(context, term, instance);
        if (term == null)
        {
          term = original;
          if (term.getTermType() != IStrategoTerm.APPL ||
              editor_2._consStep_2 != ((IStrategoAppl)term).getConstructor())
          {
            context.popOnFailure();
            return null;
          }
          term = term.getSubterm(1);
        }
      }
    }
    context.popOnSuccess();
    return term;
  }
}
