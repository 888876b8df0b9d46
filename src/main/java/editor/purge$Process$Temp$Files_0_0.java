/*
 * Runs a cleanup keyed by the current process id and returns its input term unchanged. It gets the
 * pid and looks it up through $Temp$File$Cache_0_0, where a failed lookup counts as the empty
 * list. It then applies lifted994 to each element with map and undefines the dynamic rule named
 * const177 for that pid. When a step fails, the input goes to report_failure together with the
 * stack trace frame names, and a successful report still ends in success. If reporting also fails,
 * the whole sequence runs once more, with lifted997 as the reporter, before the strategy fails.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.dr_undefine_rule_0_2;
import org.strategoxt.stratego_lib.get_pid_0_0;
import org.strategoxt.stratego_lib.map_1_0;
import org.strategoxt.stratego_lib.report_failure_1_0;

public class purge$Process$Temp$Files_0_0 extends Strategy 
{ 
  public static purge$Process$Temp$Files_0_0 instance = new purge$Process$Temp$Files_0_0();

   
  @Override public IStrategoTerm invoke(Context context, IStrategoTerm term) { 
    // The named frame is what SSL_stacktrace_get_all_frame_names later lists; each return below
    // pops it again with popOnSuccess or popOnFailure.
    context.push("purgeProcessTempFiles_0_0");
    IStrategoTerm input = term;
    IStrategoTerm pid = null;
    IStrategoTerm result = null;
    // result keeps the input so that success returns it unchanged, whatever the cleanup calls
    // produce.
    result = term;
    IStrategoTerm reportInput = term;
    IStrategoTerm pidTerm = null;
    IStrategoTerm purged = null;
    IStrategoTerm purgedCopy = null;
    // The process id serves both as the cache lookup key and as the key of the rule undefined at
    // the end.
    term = get_pid_0_0.instance.invoke(context, term);
    if(term != null)
    {
      pidTerm = term;
      pid = term;
      term = pidTerm;
      term = $Temp$File$Cache_0_0.instance.invoke(context, term);
      // A missing cache entry is not an error: map over the empty list succeeds with nothing to
      // do, so the rule is still undefined.
      if(term == null)
      {
        term = editor_2.constNil0;
      }
      // map fails as soon as lifted994 fails on any element, which skips the undefine step and
      // leads to the report below.
      term = map_1_0.instance.invoke(context, term, lifted994.instance);
      if(term != null)
      {
        purged = term;
        purgedCopy = term;
        // The pid is the rule key, so this process's entry is dropped only after every cached
        // element was handled.
        term = dr_undefine_rule_0_2.instance.invoke(context, purgedCopy, editor_2.const177, pid);
        if(term != null)
        {
          term = purged;
          term = result;
          context.popOnSuccess();
          return term;
        }
      }
    }
    // Report the failure together with the current stack trace
    term = reportInput;
    // A fresh reference starts empty, so the first branch stores the input term, which lifted995
    // receives through h_353.
    TermReference failedTerm = new TermReference();
    report:
    do
    {
      if(failedTerm.value == null)
      {
        failedTerm.value = term;
      }
      else
      {
        if(failedTerm.value != term && !failedTerm.value.match(term))
         break report;
      }
      term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
      if(term != null)
      {
        lifted995 reporter = new lifted995();
        reporter.h_353 = failedTerm;
        // A successful report makes the strategy succeed with its input, so in that case the
        // caller never sees the cleanup failure.
        term = report_failure_1_0.instance.invoke(context, term, reporter);
        if(term != null)
        {
          term = result;
          context.popOnSuccess();
          return term;
        }
      }
    }while(false);
    // Reporting failed: the same sequence is repeated from the original input, differing only in
    // using lifted997 as the reporter.
    term = input;
    IStrategoTerm secondPid = null;
    result = term;
    IStrategoTerm secondReportInput = term;
    IStrategoTerm secondPidTerm = null;
    IStrategoTerm secondPurged = null;
    IStrategoTerm secondPurgedCopy = null;
    term = get_pid_0_0.instance.invoke(context, term);
    if(term != null)
    {
      secondPidTerm = term;
      secondPid = term;
      term = secondPidTerm;
      term = $Temp$File$Cache_0_0.instance.invoke(context, term);
      if(term == null)
      {
        term = editor_2.constNil0;
      }
      term = map_1_0.instance.invoke(context, term, lifted994.instance);
      if(term != null)
      {
        secondPurged = term;
        secondPurgedCopy = term;
        term = dr_undefine_rule_0_2.instance.invoke(context, secondPurgedCopy, editor_2.const177, secondPid);
        if(term != null)
        {
          term = secondPurged;
          term = result;
          context.popOnSuccess();
          return term;
        }
      }
    }
    term = secondReportInput;
    TermReference secondFailedTerm = new TermReference();
    report:
    do
    {
      if(secondFailedTerm.value == null)
      {
        secondFailedTerm.value = term;
      }
      else
      {
        if(secondFailedTerm.value != term && !secondFailedTerm.value.match(term))
         break report;
      }
      term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
      if(term != null)
      {
        lifted997 secondReporter = new lifted997();
        secondReporter.u_352 = secondFailedTerm;
        term = report_failure_1_0.instance.invoke(context, term, secondReporter);
        if(term != null)
        {
          term = result;
          context.popOnSuccess();
          return term;
        }
      }
    }while(false);
    // Both attempts and both reports failed, so the frame is popped as a failure.
    context.popOnFailure(); 
    return null; 
  } 
}
