/*
 * Keeps a counter across calls and returns its input term unchanged, so it can be dropped into a
 * traversal to show progress. The counter is read and written through the
 * $Progress$Indicator$Counter_0_0 and set$Progress$Indicator$Counter_0_0 strategies, which are the
 * only state shared between calls. Each call either increments the counter or, once it exceeds the
 * interval argument, prints a marker and resets it. If an update step fails, a failure report
 * built from the stack frame names is tried, then the update once more, then a second report,
 * before the strategy fails.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.fprint_0_0;
import org.strategoxt.stratego_lib.gt_0_0;
import org.strategoxt.stratego_lib.inc_0_0;
import org.strategoxt.stratego_lib.report_failure_1_0;

public class progress$Indicator_0_1 extends Strategy 
{ 
  /**
   * Stateless shared instance; all per-call data lives in the Context and the stored counter.
   */
  public static progress$Indicator_0_1 instance = new progress$Indicator_0_1();

  
  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm interval)
  {
    ITermFactory factory = context.getFactory();
    // Names this strategy on the context stack; every return below pops it with popOnSuccess or
    // popOnFailure so the stack stays balanced.
    context.push("progressIndicator_0_1");
    IStrategoTerm original = term;

    // Advance the counter; once it exceeds the interval, print the marker and reset it
    update:
    {
      // If the getter fails because no counter is stored yet, the setter stores const161 and its
      // result is used as the counter.
      term = $Progress$Indicator$Counter_0_0.instance.invoke(context, editor_2.const161);
      if(term != null || (term = set$Progress$Indicator$Counter_0_0.instance.invoke(context, editor_2.const161)) != null)
      {
        IStrategoTerm counter = term;
        term = factory.makeTuple(counter, interval);
        // gt succeeds only when the counter is greater than the interval, e.g. with interval 3 a
        // counter of 3 fails gt and becomes 4, and on the next call 4 > 3 prints the marker and
        // resets.
        term = gt_0_0.instance.invoke(context, term);
        if(term == null)
        {
          term = inc_0_0.instance.invoke(context, counter);
          if(term == null)
          {
            break update;
          }
        }
        else
        {
          // A failed print abandons this attempt without storing a new counter.
          term = fprint_0_0.instance.invoke(context, editor_2.const172);
          if(term == null)
          {
            break update;
          }
          term = editor_2.const161;
        }
        // Stores either the incremented counter or the reset value; only a successful store ends
        // the call with success.
        term = set$Progress$Indicator$Counter_0_0.instance.invoke(context, term);
        if(term != null)
        {
          context.popOnSuccess();
          return original;
        }
      }
    }

    term = original;
    // The new frame has no value, so it always captures the input term, which the failure message
    // object receives.
    final TermReference frame = new TermReference();
    l2:
    {
      if(frame.value == null) frame.value = term;
      else if (frame.value != term && !frame.value.match(term)) break l2;
      // Collects the names of the frames on the context stack as the subject of the failure
      // report.
      term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
      if(term != null)
      {
        lifted968 failureMessage = new lifted968();
        failureMessage.p_343 = frame;
        term = report_failure_1_0.instance.invoke(context, term, failureMessage);
        if(term != null)
        {
          context.popOnSuccess();
          return original;
        }
      }
    }

    // Reached only when the report above did not succeed; repeats the same counter update
    // unchanged.
    term = original;
    retryUpdate:
    {
      term = $Progress$Indicator$Counter_0_0.instance.invoke(context, editor_2.const161);
      if(term != null || (term = set$Progress$Indicator$Counter_0_0.instance.invoke(context, editor_2.const161)) != null)
      {
        IStrategoTerm counter = term;
        term = factory.makeTuple(counter, interval);
        term = gt_0_0.instance.invoke(context, term);
        if(term == null)
        {
          term = inc_0_0.instance.invoke(context, counter);
          if(term == null)
          {
            break retryUpdate;
          }
        }
        else
        {
          term = fprint_0_0.instance.invoke(context, editor_2.const172);
          if(term == null)
          {
            break retryUpdate;
          }
          term = editor_2.const161;
        }
        term = set$Progress$Indicator$Counter_0_0.instance.invoke(context, term);
        if(term != null)
        {
          context.popOnSuccess();
          return original;
        }
      }
    }

    term = original;
    // Final fallback: any failing step here pops with failure and the whole strategy returns null.
    final TermReference retryFrame = new TermReference();
    if(retryFrame.value == null) retryFrame.value = term;
    else if (retryFrame.value != term && !retryFrame.value.match(term))
    {
      context.popOnFailure();
      return null;
    }
    term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
    if(term == null)
    {
      context.popOnFailure();
      return null;
    }
    lifted969 retryFailureMessage = new lifted969();
    retryFailureMessage.g_343 = retryFrame;
    term = report_failure_1_0.instance.invoke(context, term, retryFailureMessage);
    if(term == null)
    {
      context.popOnFailure();
      return null;
    }
    context.popOnSuccess();
    return original;
  }

}
