/*
 * Flushes the database's update cache and runs one query on the flushed database, returning the
 * pair (query result, flushed database), or null on failure. Each attempt matches a ModelDatabase
 * term, calls flush$Update$Cache_0_0 and then execute$Query_0_1; a failure is reported through
 * report_failure_1_0 with a lifted reporter and leads to a retry. The retry concatenates the query
 * with concat_strings_0_0 and re-enters this strategy recursively with the resulting string. When
 * that also fails, the flush-and-run attempt and the concatenating retry are repeated, up to five
 * of each, before the frame is popped as a failure.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.concat_strings_0_0;
import org.strategoxt.stratego_lib.report_failure_1_0;

public class execute$Query$Flushed_0_1 extends Strategy 
{ 
  /**
   * Single shared instance used by callers.
   */
  public static execute$Query$Flushed_0_1 instance = new execute$Query$Flushed_0_1();

  /**
   * term is the database and query the query to run; the query goes to execute$Query_0_1 unchanged
   * and is only concatenated in the retries.
   */
  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm query)
  { 
    // The factory is used only to build the (result, flushed) tuples.
    ITermFactory termFactory = context.getFactory();
    context.push("executeQueryFlushed_0_1");
    // input keeps the original database so each retry restarts from it rather than from a partly
    // processed term.
    IStrategoTerm input = term;
    IStrategoTerm database = null;
    IStrategoTerm flushed = null;
    IStrategoTerm result = null;
    IStrategoTerm matched = null;
    // database and term are the same term here; flush$Update$Cache_0_0 receives database while
    // matched keeps it for the restore below.
    database = term;
    l1:
    {
      // Flush the update cache, then run the query; on failure retry with the query parts concatenated
      l2:
      {
        // Only a ModelDatabase application qualifies; any other term skips the flush and goes
        // straight to the concatenating retry.
        if (term.getTermType() == IStrategoTerm.APPL && editor_2._consModelDatabase_3 == ((IStrategoAppl)term).getConstructor())
        {
          matched = term;
          IStrategoTerm beforeFlush = term;
          // The flush comes first so the query runs on the term the flush returns; flushed is kept
          // because it becomes the second element of the result.
          term = flush$Update$Cache_0_0.instance.invoke(context, database);
          l3:
          {
            if (term != null)
            {
              flushed = term;
              // The query runs against the flushed term, not the original database.
              term = execute$Query_0_1.instance.invoke(context, term, query);
              if (term != null)
              {
                result = term;
                break l3;
              }
            }
            // Failure report: restores the pre-flush term, binds it in failedTerm for lifted284,
            // and hands the current frame names to report_failure_1_0; a null at any of these
            // steps just leaves this attempt.
            term = beforeFlush;
            TermReference failedTerm = new TermReference();
            if(failedTerm.value == null) failedTerm.value = term;
            else if (failedTerm.value != term && !failedTerm.value.match(term)) break l2;
            term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
            if (term == null) break l2;
            lifted284 reporter = new lifted284();
            reporter.s_98 = failedTerm;
            term = report_failure_1_0.instance.invoke(context, term, reporter);
            if (term == null) break l2;
          }
          // Even if the report returned a term, result is still null after a failure, so only a
          // full success builds the tuple.
          term = matched;
          if (result != null && flushed != null)
          {
            // Result first, flushed database second: a result R on a flushed database D gives (R,
            // D).
            term = termFactory.makeTuple(new IStrategoTerm[]{result, flushed});
            break l1;
          }
        }
      }
      term = input;
      IStrategoTerm retryInput = term;
      IStrategoTerm retrySubject = null;
      retrySubject = term;
      // Retry: concat_strings_0_0 turns a query given as a list of strings into one string, for
      // example ["a", "b"] into "ab"; a null here starts the next round.
      term = concat_strings_0_0.instance.invoke(context, query);
      // The recursive call runs on the same object, pushes its own frame and returns its own
      // (result, flushed) pair, which is passed back unchanged.
      if (term == null || (term = invoke(context, retrySubject, term)) == null)
      {
        // Second round: the same flush-and-run attempt from the original database, reporting
        // through lifted285.
        term = retryInput;
        IStrategoTerm input2 = term;
        IStrategoTerm database2 = null;
        IStrategoTerm flushed2 = null;
        IStrategoTerm result2 = null;
        IStrategoTerm matched2 = null;
        database2 = term;
        l4:
        {
          if (term.getTermType() == IStrategoTerm.APPL && editor_2._consModelDatabase_3 == ((IStrategoAppl)term).getConstructor())
          {
            matched2 = term;
            IStrategoTerm beforeFlush = term;
            term = flush$Update$Cache_0_0.instance.invoke(context, database2);
            l5:
            {
              if (term != null)
              {
                flushed2 = term;
                term = execute$Query_0_1.instance.invoke(context, term, query);
                if (term != null)
                {
                  result2 = term;
                  break l5;
                }
              }
              term = beforeFlush;
              TermReference failedTerm = new TermReference();
              if(failedTerm.value == null) failedTerm.value = term;
              else if (failedTerm.value != term && !failedTerm.value.match(term)) break l4;
              term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
              if (term == null) break l4;
              lifted285 reporter = new lifted285();
              reporter.y_97 = failedTerm;
              term = report_failure_1_0.instance.invoke(context, term, reporter);
              if (term == null) break l4;
            }
            term = matched2;
            if (result2 != null && flushed2 != null)
            {
              term = termFactory.makeTuple(new IStrategoTerm[]{result2, flushed2});
              break l1;
            }
          }
        }
        term = input2;
        IStrategoTerm retryInput2 = term;
        IStrategoTerm retrySubject2 = null;
        retrySubject2 = term;
        // If the second round fails too, concatenation and recursion are tried again with the same
        // query.
        term = concat_strings_0_0.instance.invoke(context, query);
        if (term == null || (term = invoke(context, retrySubject2, term)) == null)
        {
          // Third round, reporting through lifted288.
          term = retryInput2;
          IStrategoTerm input3 = term;
          IStrategoTerm database3 = null;
          IStrategoTerm flushed3 = null;
          IStrategoTerm result3 = null;
          IStrategoTerm matched3 = null;
          database3 = term;
          l6:
          {
            if (term.getTermType() == IStrategoTerm.APPL && editor_2._consModelDatabase_3 == ((IStrategoAppl)term).getConstructor())
            {
              matched3 = term;
              IStrategoTerm beforeFlush = term;
              term = flush$Update$Cache_0_0.instance.invoke(context, database3);
              l7:
              {
                if (term != null)
                {
                  flushed3 = term;
                  term = execute$Query_0_1.instance.invoke(context, term, query);
                  if (term != null)
                  {
                    result3 = term;
                    break l7;
                  }
                }
                term = beforeFlush;
                TermReference failedTerm = new TermReference();
                if(failedTerm.value == null) failedTerm.value = term;
                else if (failedTerm.value != term && !failedTerm.value.match(term)) break l6;
                term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
                if (term == null) break l6;
                lifted288 reporter = new lifted288();
                reporter.a_97 = failedTerm;
                term = report_failure_1_0.instance.invoke(context, term, reporter);
                if (term == null) break l6;
              }
              term = matched3;
              if (result3 != null && flushed3 != null)
              {
                term = termFactory.makeTuple(new IStrategoTerm[]{result3, flushed3});
                break l1;
              }
            }
          }
          term = input3;
          IStrategoTerm retryInput3 = term;
          IStrategoTerm retrySubject3 = null;
          retrySubject3 = term;
          term = concat_strings_0_0.instance.invoke(context, query);
          if (term == null || (term = invoke(context, retrySubject3, term)) == null)
          {
            // Fourth round, reporting through lifted290.
            term = retryInput3;
            IStrategoTerm input4 = term;
            IStrategoTerm database4 = null;
            IStrategoTerm flushed4 = null;
            IStrategoTerm result4 = null;
            IStrategoTerm matched4 = null;
            database4 = term;
            l8:
            {
              if (term.getTermType() == IStrategoTerm.APPL && editor_2._consModelDatabase_3 == ((IStrategoAppl)term).getConstructor())
              {
                matched4 = term;
                IStrategoTerm beforeFlush = term;
                term = flush$Update$Cache_0_0.instance.invoke(context, database4);
                l9:
                {
                  if (term != null)
                  {
                    flushed4 = term;
                    term = execute$Query_0_1.instance.invoke(context, term, query);
                    if (term != null)
                    {
                      result4 = term;
                      break l9;
                    }
                  }
                  term = beforeFlush;
                  TermReference failedTerm = new TermReference();
                  if(failedTerm.value == null) failedTerm.value = term;
                  else if (failedTerm.value != term && !failedTerm.value.match(term)) break l8;
                  term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
                  if (term == null) break l8;
                  lifted290 reporter = new lifted290();
                  reporter.m_96 = failedTerm;
                  term = report_failure_1_0.instance.invoke(context, term, reporter);
                  if (term == null) break l8;
                }
                term = matched4;
                if (result4 != null && flushed4 != null)
                {
                  term = termFactory.makeTuple(new IStrategoTerm[]{result4, flushed4});
                  break l1;
                }
              }
            }
            term = input4;
            IStrategoTerm retryInput4 = term;
            IStrategoTerm retrySubject4 = null;
            retrySubject4 = term;
            term = concat_strings_0_0.instance.invoke(context, query);
            if (term == null || (term = invoke(context, retrySubject4, term)) == null)
            {
              // Fifth and last round, reporting through lifted291.
              term = retryInput4;
              IStrategoTerm input5 = term;
              IStrategoTerm database5 = null;
              IStrategoTerm flushed5 = null;
              IStrategoTerm result5 = null;
              IStrategoTerm matched5 = null;
              database5 = term;
              l10:
              {
                if (term.getTermType() == IStrategoTerm.APPL && editor_2._consModelDatabase_3 == ((IStrategoAppl)term).getConstructor())
                {
                  matched5 = term;
                  IStrategoTerm beforeFlush = term;
                  term = flush$Update$Cache_0_0.instance.invoke(context, database5);
                  l11:
                  {
                    if (term != null)
                    {
                      flushed5 = term;
                      term = execute$Query_0_1.instance.invoke(context, term, query);
                      if (term != null)
                      {
                        result5 = term;
                        break l11;
                      }
                    }
                    term = beforeFlush;
                    TermReference failedTerm = new TermReference();
                    if(failedTerm.value == null) failedTerm.value = term;
                    else if (failedTerm.value != term && !failedTerm.value.match(term)) break l10;
                    term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
                    if (term == null) break l10;
                    lifted291 reporter = new lifted291();
                    reporter.y_95 = failedTerm;
                    term = report_failure_1_0.instance.invoke(context, term, reporter);
                    if (term == null) break l10;
                  }
                  term = matched5;
                  if (result5 != null && flushed5 != null)
                  {
                    term = termFactory.makeTuple(new IStrategoTerm[]{result5, flushed5});
                    break l1;
                  }
                }
              }
              term = input5;
              IStrategoTerm retrySubject5 = null;
              retrySubject5 = term;
              term = concat_strings_0_0.instance.invoke(context, query);
              // Last recursive retry; its failure ends the strategy.
              if (term == null || (term = invoke(context, retrySubject5, term)) == null)
              {
                // Five flush attempts and five concatenating retries have all failed, so the frame
                // is popped as a failure.
                context.popOnFailure();
                return null;
              }
            }
          }
        }
      }
    }
    // term holds either the tuple from a break out of l1 or the result of a successful recursive
    // retry.
    context.popOnSuccess();
    return term;
  }

}
