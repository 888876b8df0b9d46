/*
 * Executes a list of queries against a ModelDatabase term and returns the query results, with a
 * null return meaning failure. A client database goes first through is$Client$Database_0_0 and
 * execute$Sqls_0_1, whose (output, database) pair is then passed to fst_0_0. When that fails, a
 * ModelDatabase wrapping a JDBCDatabase is tried twice: the queries are optimized, mapped with
 * lifted164, filtered with lifted197 and mapped with a closure holding the four JDBC fields,
 * lifted198 the first time and lifted205 the second. The client path is tried once more before
 * giving up. One context frame is pushed on entry and popped on each return.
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

/**
 * Holds no per-call fields; the results and the bound JDBC fields live in locals and in
 * TermReferences created for each call.
 */
public class execute$Queries_0_1 extends Strategy 
{ 
  /**
   * Single shared instance through which other strategies, such as execute$Query_0_1, call this
   * one.
   */
  public static execute$Queries_0_1 instance = new execute$Queries_0_1();

  /**
   * term is the database term and queries the query list; the result is the results term, or null
   * after the frame is popped as a failure.
   */
  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm queries)
  { 
    // Pushed before any work so this frame name is on the context stack while the attempts run;
    // each exit pops it with popOnSuccess or popOnFailure.
    context.push("executeQueries_0_1");
    IStrategoTerm input = term;
    // Client databases run the queries as SQL; JDBC databases are tried otherwise
    term = is$Client$Database_0_0.instance.invoke(context, term);
    // Short-circuit chain: a null from any of the three steps drops to the JDBC attempts.
    // execute$Sqls_0_1 answers with an (output, database) pair, and fst_0_0 is applied to that
    // pair.
    if (term == null || (term = execute$Sqls_0_1.instance.invoke(context, term, queries)) == null
        || (term = fst_0_0.instance.invoke(context, term)) == null)
    {
      // Restores the original database term, since the failed chain left term null or partly
      // transformed.
      term = input;
      IStrategoTerm jdbcInput = term;
      // The references are fresh, so each of the four checks below binds a JDBC field on its first
      // branch; the match branch would apply only to an already bound reference.
      TermReference dbArg0 = new TermReference();
      TermReference dbArg1 = new TermReference();
      TermReference dbArg2 = new TermReference();
      TermReference dbArg3 = new TermReference();
      IStrategoTerm results = null;
      IStrategoTerm matched = null;
      l1:
      {
        // Any shape other than ModelDatabase(JDBCDatabase(...)) skips to the second attempt, which
        // fails the same match and reaches the final client retry.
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
            // matched keeps the database term so it can be restored after the query pipeline,
            // whose steps overwrite term.
            matched = term;
            IStrategoTerm beforeQueries = term;
            // The pipeline works on the queries argument, not on term; a null at any step leaves
            // results null and leads to the failure report below.
            term = optimize$Query$List_0_0.instance.invoke(context, queries);
            l2:
            {
              if (term != null)
              {
                term = map_1_0.instance.invoke(context, term, lifted164.instance);
                if (term != null)
                {
                  term = filter_1_0.instance.invoke(context, term, lifted197.instance);
                  if (term != null)
                  {
                    // The closure receives the TermReference objects themselves, so it reads the
                    // four bound JDBC fields.
                    lifted198 mapper = new lifted198();
                    mapper.v_81 = dbArg0;
                    mapper.w_81 = dbArg1;
                    mapper.x_81 = dbArg2;
                    mapper.y_81 = dbArg3;
                    term = map_1_0.instance.invoke(context, term, mapper);
                    if (term != null)
                    {
                      // Setting results is what later selects the successful return; break l2
                      // skips the failure report.
                      results = term;
                      break l2;
                    }
                  }
                }
              }
              // Failure report: restores the database term, binds it in failedTerm for lifted199,
              // and passes the names of the current stack frames to report_failure_1_0.
              term = beforeQueries;
              TermReference failedTerm = new TermReference();
              if(failedTerm.value == null) failedTerm.value = term;
              else if (failedTerm.value != term && !failedTerm.value.match(term)) break l1;
              term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
              if (term == null) break l1;
              lifted199 reporter = new lifted199();
              reporter.b_82 = failedTerm;
              term = report_failure_1_0.instance.invoke(context, term, reporter);
              if (term == null) break l1;
            }
            // Reached after success and after a report that returned a term; only a non-null
            // results returns, so a reported failure falls through to the second attempt.
            term = matched;
            if (results != null)
            {
              term = results;
              context.popOnSuccess();
              return term;
            }
          }
        }
      }
      // Second attempt on the JDBC path, from the same input, with fresh references and lifted164,
      // lifted197 and lifted205.
      term = jdbcInput;
      // retryInput keeps the original term for the final client retry after this attempt.
      IStrategoTerm retryInput = term;
      TermReference retryArg0 = new TermReference();
      TermReference retryArg1 = new TermReference();
      TermReference retryArg2 = new TermReference();
      TermReference retryArg3 = new TermReference();
      IStrategoTerm retryResults = null;
      IStrategoTerm retryMatched = null;
      l3:
      {
        if (term.getTermType() == IStrategoTerm.APPL && editor_2._consModelDatabase_3 == ((IStrategoAppl)term).getConstructor())
        {
          IStrategoTerm jdbc = term.getSubterm(0);
          if (jdbc.getTermType() == IStrategoTerm.APPL && editor_2._consJDBCDatabase_5 == ((IStrategoAppl)jdbc).getConstructor())
          {
            if(retryArg0.value == null) retryArg0.value = jdbc.getSubterm(0);
            else if (retryArg0.value != jdbc.getSubterm(0) && !retryArg0.value.match(jdbc.getSubterm(0))) break l3;
            if(retryArg1.value == null) retryArg1.value = jdbc.getSubterm(1);
            else if (retryArg1.value != jdbc.getSubterm(1) && !retryArg1.value.match(jdbc.getSubterm(1))) break l3;
            if(retryArg2.value == null) retryArg2.value = jdbc.getSubterm(2);
            else if (retryArg2.value != jdbc.getSubterm(2) && !retryArg2.value.match(jdbc.getSubterm(2))) break l3;
            if(retryArg3.value == null) retryArg3.value = jdbc.getSubterm(3);
            else if (retryArg3.value != jdbc.getSubterm(3) && !retryArg3.value.match(jdbc.getSubterm(3))) break l3;
            retryMatched = term;
            IStrategoTerm beforeQueries = term;
            term = optimize$Query$List_0_0.instance.invoke(context, queries);
            l4:
            {
              if (term != null)
              {
                term = map_1_0.instance.invoke(context, term, lifted164.instance);
                if (term != null)
                {
                  term = filter_1_0.instance.invoke(context, term, lifted197.instance);
                  if (term != null)
                  {
                    lifted205 mapper = new lifted205();
                    mapper.v_80 = retryArg0;
                    mapper.a_81 = retryArg1;
                    mapper.b_81 = retryArg2;
                    mapper.c_81 = retryArg3;
                    term = map_1_0.instance.invoke(context, term, mapper);
                    if (term != null)
                    {
                      retryResults = term;
                      break l4;
                    }
                  }
                }
              }
              term = beforeQueries;
              TermReference failedTerm = new TermReference();
              if(failedTerm.value == null) failedTerm.value = term;
              else if (failedTerm.value != term && !failedTerm.value.match(term)) break l3;
              term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
              if (term == null) break l3;
              lifted206 reporter = new lifted206();
              reporter.f_81 = failedTerm;
              term = report_failure_1_0.instance.invoke(context, term, reporter);
              if (term == null) break l3;
            }
            term = retryMatched;
            if (retryResults != null)
            {
              term = retryResults;
              context.popOnSuccess();
              return term;
            }
          }
        }
      }
      // Last resort: the client path again on the original term, with the same three-step chain as
      // at the top.
      term = is$Client$Database_0_0.instance.invoke(context, retryInput);
      if (term == null || (term = execute$Sqls_0_1.instance.invoke(context, term, queries)) == null
          || (term = fst_0_0.instance.invoke(context, term)) == null)
      {
        // All attempts failed, so the frame is popped as a failure and null is returned to the
        // caller.
        context.popOnFailure();
        return null;
      }
    }
    // Reached only through a successful client chain, either the first or the last; term holds
    // what fst_0_0 produced.
    context.popOnSuccess();
    return term;
  }

}
