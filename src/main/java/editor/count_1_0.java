/*
 * Counts the list elements on which s_573 succeeds: filter_1_0 keeps them and length_0_0 measures
 * the result, so if s_573 succeeds on two of three elements the result is 2.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.filter_1_0;
import org.strategoxt.stratego_lib.length_0_0;

public class count_1_0 extends Strategy 
{ 
  public static count_1_0 instance = new count_1_0();

  public IStrategoTerm invoke(Context context, IStrategoTerm term, Strategy s_573)
  { 
    context.push("count_1_0");
    l1:
    {
      // filter(s_573); length
      term = filter_1_0.instance.invoke(context, term, s_573);
      // Either step failing pops the trace frame and returns null.
      if (term == null)
      {
        break l1;
      }
      term = length_0_0.instance.invoke(context, term);
      if (term == null)
      {
        break l1;
      }
   
    context.popOnSuccess();
    return term;
    }
    context.popOnFailure();
    return null;
  }
}
