/*
 * Applies a list of updates to the database term through conveyor_1_1, with
 * coneyor$Based$Update_0_0 as the strategy argument, the updates as the current term and the
 * database passed as a term argument. The same call is tried up to five times from the unchanged
 * input before the strategy fails.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class execute$Updates_0_1 extends Strategy 
{ 
  public static execute$Updates_0_1 instance = new execute$Updates_0_1();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm updates)
  { 
    context.push("executeUpdates_0_1");
    IStrategoTerm input = term;
    // The updates are the subject and the database term is only an argument; whatever conveyor_1_1
    // returns becomes the result as-is.
    term = conveyor_1_1.instance.invoke(context, updates, coneyor$Based$Update_0_0.instance, term);
    if (term == null)
    {
      term = input;
      IStrategoTerm input2 = term;
      term = conveyor_1_1.instance.invoke(context, updates, coneyor$Based$Update_0_0.instance, term);
      if (term == null)
      {
        term = input2;
        IStrategoTerm input3 = term;
        term = conveyor_1_1.instance.invoke(context, updates, coneyor$Based$Update_0_0.instance, term);
        if (term == null)
        {
          term = input3;
          IStrategoTerm input4 = term;
          term = conveyor_1_1.instance.invoke(context, updates, coneyor$Based$Update_0_0.instance, term);
          if (term == null)
          {
            term = input4;
            term = conveyor_1_1.instance.invoke(context, updates, coneyor$Based$Update_0_0.instance, term);
            if (term == null)
            {
              // The fifth failure pops the frame as a failure and returns null.
              context.popOnFailure();
              return null;
            }
          }
        }
      }
    }
    context.popOnSuccess();
    return term;
  }

}
