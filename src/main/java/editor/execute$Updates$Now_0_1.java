/*
 * Applies a list of updates to a ModelDatabase immediately and returns a database term, or null. A
 * client database runs them through execute$Sqls_0_1, and snd_0_0 is applied to the (output,
 * database) pair it returns. A JDBC database has its updates optimized, converted to SQL strings
 * by query$To$String_0_0, filtered and run by a closure holding the four JDBC fields, and the
 * original database term is returned instead of any per-update result. The JDBC path is tried
 * twice and the client path once more before the strategy fails.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.filter_1_0;
import org.strategoxt.stratego_lib.map_1_0;
import org.strategoxt.stratego_lib.report_failure_1_0;

public class execute$Updates$Now_0_1 extends Strategy 
{ 
  /**
   * Single shared instance used by callers.
   */
  public static execute$Updates$Now_0_1 instance = new execute$Updates$Now_0_1();

  /**
   * term is the database and updates the statement list; on the JDBC path the update results are
   * not part of what is returned.
   */
  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm updates)
  { 
    context.push("executeUpdatesNow_0_1");
    IStrategoTerm input = term;
    // Client databases run the updates as SQL; JDBC databases are tried otherwise
    term = is$Client$Database_0_0.instance.invoke(context, term);
    // A null from any step of this chain drops to the JDBC attempts; snd_0_0 is applied to the
    // (output, database) pair from execute$Sqls_0_1.
    if (term == null || (term = execute$Sqls_0_1.instance.invoke(context, term, updates)) == null
        || (term = snd_0_0.instance.invoke(context, term)) == null)
    {
      // Restores the original term, which the failed chain overwrote.
      term = input;
      IStrategoTerm jdbcInput = term;
      IStrategoTerm database = null;
      // Fresh references, so each check below binds on its first branch; lifted217 reads them
      // later.
      TermReference dbArg0 = new TermReference();
      TermReference dbArg1 = new TermReference();
      TermReference dbArg2 = new TermReference();
      TermReference dbArg3 = new TermReference();
      // database is what gets returned when this attempt succeeds.
      database = term;
      l1:
      {
        // Any shape other than ModelDatabase(JDBCDatabase(...)) skips to the second attempt, which
        // fails the same way and reaches the final client retry.
        if (term.getTermType() == IStrategoTerm.APPL && editor_2._consModelDatabase_3 == ((IStrategoAppl)term).getConstructor())
        {
          IStrategoTerm jdbc = term.getSubterm(0);
          if (jdbc.getTermType() == IStrategoTerm.APPL && editor_2._consJDBCDatabase_5 == ((IStrategoAppl)jdbc).getConstructor())
          {
            if(dbArg0.value == null) dbArg0.value = jdbc.getSubterm(0);
            else if (dbArg0.value != jdbc.getSubterm(0) && !dbArg0.value.match(jdbc.getSubterm(0))) break l1;
            if(dbArg1.value == null) dbArg1.value = jdbc.getSubterm(1);
            else if (dbArg1.value != jdbc.getSubterm(1) && !dbArg1.value.match(jdbc.getSubterm(1))) break l1;
            if(dbArg2.value == null) dbArg2.value = jdbc.getSubterm(2);
            else if (dbArg2.value != jdbc.getSubterm(2) && !dbArg2.value.match(jdbc.getSubterm(2))) break l1;
            if(dbArg3.value == null) dbArg3.value = jdbc.getSubterm(3);
            else if (dbArg3.value != jdbc.getSubterm(3) && !dbArg3.value.match(jdbc.getSubterm(3))) break l1;
            IStrategoTerm beforeUpdates = term;
            // The updates are optimized, turned into SQL strings, filtered with lifted197, then
            // run by lifted217 with the four JDBC fields.
            term = optimize$Query$List_0_0.instance.invoke(context, updates);
            if (term != null)
            {
              term = map_1_0.instance.invoke(context, term, query$To$String_0_0.instance);
              if (term != null)
              {
                term = filter_1_0.instance.invoke(context, term, lifted197.instance);
                if (term != null)
                {
                  lifted217 runner = new lifted217();
                  runner.r_83 = dbArg0;
                  runner.s_83 = dbArg1;
                  runner.u_83 = dbArg2;
                  runner.v_83 = dbArg3;
                  // The mapped results are discarded; success only means map_1_0 got a result from
                  // lifted217 for every update, since map fails as soon as one element fails.
                  term = map_1_0.instance.invoke(context, term, runner);
                  if (term != null)
                  {
                    term = database;
                    context.popOnSuccess();
                    return term;
                  }
                }
              }
            }
            // Failure report: the database term is bound for lifted221 and the current frame names
            // go to report_failure_1_0; a null from either step falls to the second attempt.
            term = beforeUpdates;
            TermReference failedTerm = new TermReference();
            if(failedTerm.value == null) failedTerm.value = term;
            else if (failedTerm.value != term && !failedTerm.value.match(term)) break l1;
            term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
            if (term != null)
            {
              lifted221 reporter = new lifted221();
              reporter.x_83 = failedTerm;
              term = report_failure_1_0.instance.invoke(context, term, reporter);
              // Unlike execute$Queries_0_1, a failure that report_failure_1_0 reports and returns
              // from still counts as success here, and the unchanged database is returned.
              if (term != null)
              {
                term = database;
                context.popOnSuccess();
                return term;
              }
            }
          }
        }
      }
      // Second JDBC attempt from the same input with fresh references, using lifted197, lifted228
      // and lifted243.
      term = jdbcInput;
      // retryInput keeps the original term for the last client retry.
      IStrategoTerm retryInput = term;
      IStrategoTerm retryDatabase = null;
      TermReference retryArg0 = new TermReference();
      TermReference retryArg1 = new TermReference();
      TermReference retryArg2 = new TermReference();
      TermReference retryArg3 = new TermReference();
      retryDatabase = term;
      l2:
      {
        if (term.getTermType() == IStrategoTerm.APPL && editor_2._consModelDatabase_3 == ((IStrategoAppl)term).getConstructor())
        {
          IStrategoTerm jdbc = term.getSubterm(0);
          if (jdbc.getTermType() == IStrategoTerm.APPL && editor_2._consJDBCDatabase_5 == ((IStrategoAppl)jdbc).getConstructor())
          {
            if(retryArg0.value == null) retryArg0.value = jdbc.getSubterm(0);
            else if (retryArg0.value != jdbc.getSubterm(0) && !retryArg0.value.match(jdbc.getSubterm(0))) break l2;
            if(retryArg1.value == null) retryArg1.value = jdbc.getSubterm(1);
            else if (retryArg1.value != jdbc.getSubterm(1) && !retryArg1.value.match(jdbc.getSubterm(1))) break l2;
            if(retryArg2.value == null) retryArg2.value = jdbc.getSubterm(2);
            else if (retryArg2.value != jdbc.getSubterm(2) && !retryArg2.value.match(jdbc.getSubterm(2))) break l2;
            if(retryArg3.value == null) retryArg3.value = jdbc.getSubterm(3);
            else if (retryArg3.value != jdbc.getSubterm(3) && !retryArg3.value.match(jdbc.getSubterm(3))) break l2;
            IStrategoTerm beforeUpdates = term;
            term = optimize$Query$List_0_0.instance.invoke(context, updates);
            if (term != null)
            {
              term = map_1_0.instance.invoke(context, term, query$To$String_0_0.instance);
              if (term != null)
              {
                term = filter_1_0.instance.invoke(context, term, lifted197.instance);
                if (term != null)
                {
                  lifted228 runner = new lifted228();
                  runner.u_82 = retryArg0;
                  runner.w_82 = retryArg1;
                  runner.x_82 = retryArg2;
                  runner.y_82 = retryArg3;
                  term = map_1_0.instance.invoke(context, term, runner);
                  if (term != null)
                  {
                    // Same success rule as the first attempt: the original database term is
                    // returned.
                    term = retryDatabase;
                    context.popOnSuccess();
                    return term;
                  }
                }
              }
            }
            term = beforeUpdates;
            TermReference failedTerm = new TermReference();
            if(failedTerm.value == null) failedTerm.value = term;
            else if (failedTerm.value != term && !failedTerm.value.match(term)) break l2;
            term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
            if (term != null)
            {
              lifted243 reporter = new lifted243();
              reporter.z_82 = failedTerm;
              term = report_failure_1_0.instance.invoke(context, term, reporter);
              if (term != null)
              {
                // A reported failure again returns the unchanged database.
                term = retryDatabase;
                context.popOnSuccess();
                return term;
              }
            }
          }
        }
      }
      // Final client retry on the original term, with the same chain as at the top.
      term = is$Client$Database_0_0.instance.invoke(context, retryInput);
      if (term == null || (term = execute$Sqls_0_1.instance.invoke(context, term, updates)) == null
          || (term = snd_0_0.instance.invoke(context, term)) == null)
      {
        // All attempts failed, so the frame is popped as a failure and null is returned.
        context.popOnFailure();
        return null;
      }
    }
    // Reached only after a successful client chain; term holds the snd_0_0 result.
    context.popOnSuccess();
    return term;
  }

}
