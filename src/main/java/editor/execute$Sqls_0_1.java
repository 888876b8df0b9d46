/*
 * Runs a list of queries or updates as SQL against a client database and returns the pair
 * (processed output, database), or null. The database must be a ModelDatabase wrapping a
 * ClientDatabase whose subterms 0 to 3 are bound into references. The statements are optimized
 * with optimize$Query$List_0_0, turned into strings by query$To$String_0_0, joined into one text,
 * written to a cached temporary file and run by fork_and_wait_1_0 with a lifted closure that
 * receives the database fields and both file paths. The output file is then read and passed
 * through process$Query$Output_0_0. The whole attempt is made twice from the same input, and each
 * failing stage is reported through report_failure_1_0.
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
import org.strategoxt.stratego_lib.eq_0_0;
import org.strategoxt.stratego_lib.fclose_0_0;
import org.strategoxt.stratego_lib.fopen_0_0;
import org.strategoxt.stratego_lib.fork_and_wait_1_0;
import org.strategoxt.stratego_lib.fputs_0_0;
import org.strategoxt.stratego_lib.map_1_0;
import org.strategoxt.stratego_lib.read_text_file_0_0;
import org.strategoxt.stratego_lib.report_failure_1_0;

public class execute$Sqls_0_1 extends Strategy 
{ 
  /**
   * Shared instance called by execute$Queries_0_1 and execute$Updates$Now_0_1, which apply fst_0_0
   * and snd_0_0 to the returned pair.
   */
  public static execute$Sqls_0_1 instance = new execute$Sqls_0_1();

  /**
   * term is the database and queries the statement list; the returned pair keeps the database term
   * this call received as its second element.
   */
  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm queries)
  { 
    // The factory builds the tuples for eq_0_0, fopen_0_0, fputs_0_0 and the final result.
    ITermFactory termFactory = context.getFactory();
    context.push("executeSqls_0_1");
    // input keeps the original term for the second attempt.
    IStrategoTerm input = term;
    IStrategoTerm database = null;
    IStrategoTerm sqlText = null;
    IStrategoTerm sqlFile = null;
    // Each reference is fresh, so the checks below bind on their first branch; they are references
    // because the runner closure reads them later.
    TermReference dbArg0 = new TermReference();
    TermReference dbArg1 = new TermReference();
    // Bound to the SQL temp file path and shared with the runner closure.
    TermReference sqlPath = new TermReference();
    TermReference dbArg2 = new TermReference();
    TermReference dbArg3 = new TermReference();
    IStrategoTerm sqlStatements = null;
    // Bound to the output temp file path, which is read back after the run.
    TermReference outputPath = new TermReference();
    IStrategoTerm output = null;
    IStrategoTerm matched = null;
    IStrategoTerm checkedDatabase = null;
    IStrategoTerm executedDatabase = null;
    database = term;
    l1:
    {
      // Requires ModelDatabase(ClientDatabase(...)); any other shape falls through to the second
      // attempt, which checks the same shape and then fails.
      if (term.getTermType() == IStrategoTerm.APPL && editor_2._consModelDatabase_3 == ((IStrategoAppl)term).getConstructor())
      {
        IStrategoTerm client = term.getSubterm(0);
        if (client.getTermType() == IStrategoTerm.APPL && editor_2._consClientDatabase_5 == ((IStrategoAppl)client).getConstructor())
        {
          // Subterms 0 to 3 of the ClientDatabase are bound here and later handed to the runner
          // closure.
          if(dbArg0.value == null) dbArg0.value = client.getSubterm(0);
          else if (dbArg0.value != client.getSubterm(0) && !dbArg0.value.match(client.getSubterm(0))) break l1;
          if(dbArg1.value == null) dbArg1.value = client.getSubterm(1);
          else if (dbArg1.value != client.getSubterm(1) && !dbArg1.value.match(client.getSubterm(1))) break l1;
          if(dbArg2.value == null) dbArg2.value = client.getSubterm(2);
          else if (dbArg2.value != client.getSubterm(2) && !dbArg2.value.match(client.getSubterm(2))) break l1;
          if(dbArg3.value == null) dbArg3.value = client.getSubterm(3);
          else if (dbArg3.value != client.getSubterm(3) && !dbArg3.value.match(client.getSubterm(3))) break l1;
          matched = term;
          IStrategoTerm beforeOptimize = term;
          term = optimize$Query$List_0_0.instance.invoke(context, queries);
          // Both steps must succeed for sqlStatements to be set; a null from either leads to the
          // report below and leaves sqlStatements null.
          if (term != null && (term = map_1_0.instance.invoke(context, term, query$To$String_0_0.instance)) != null)
          {
            sqlStatements = term;
          }
          else
          {
            // Conversion failure report: restores the database term, binds it for lifted1078 and
            // passes the current frame names to report_failure_1_0; a null at any step abandons
            // this attempt.
            term = beforeOptimize;
            TermReference optimizeFailed = new TermReference();
            if(optimizeFailed.value == null) optimizeFailed.value = term;
            else if (optimizeFailed.value != term && !optimizeFailed.value.match(term)) break l1;
            term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
            if (term == null) break l1;
            lifted1078 optimizeReporter = new lifted1078();
            optimizeReporter.b_379 = optimizeFailed;
            term = report_failure_1_0.instance.invoke(context, term, optimizeReporter);
            if (term == null) break l1;
          }
          // Control continues here even after a reported failure; with sqlStatements null the
          // equality check and the run are skipped, and the run-stage report follows.
          term = matched;
          checkedDatabase = matched;
          IStrategoTerm beforeCheck = term;
          if (sqlStatements != null)
          {
            // The statement list is compared with editor_2.constCons11; when eq_0_0 succeeds the
            // attempt is abandoned through break l1 with no output, so such a list never reaches
            // the run.
            term = termFactory.makeTuple(new IStrategoTerm[]{sqlStatements, editor_2.constCons11});
            term = eq_0_0.instance.invoke(context, term);
            if (term != null) break l1;
          }
          term = beforeCheck;
          term = checkedDatabase;
          executedDatabase = checkedDatabase;
          IStrategoTerm beforeExecute = term;
          IStrategoTerm statements = null;
          IStrategoTerm joined = null;
          l2:
          {
            l3:
            {
              if (sqlStatements != null)
              {
                statements = sqlStatements;
                // interleave_0_1 with editor_2.const263, followed by concat_strings_0_0, produces
                // the single SQL text that is written to the file.
                term = interleave_0_1.instance.invoke(context, statements, editor_2.const263);
                if (term != null)
                {
                  term = concat_strings_0_0.instance.invoke(context, term);
                  if (term != null)
                  {
                    sqlText = term;
                    joined = term;
                    IStrategoTerm beforeWrite = term;
                    // Write the SQL text to a cached temp file; the output goes to a second one
                    term = get$Cached$Temp$File_0_0.instance.invoke(context, editor_2.const264);
                    l4:
                    {
                      l5:
                      {
                        if (term != null)
                        {
                          // The path is kept in a reference so that both the fopen call and the
                          // runner closure see it.
                          if(sqlPath.value == null) sqlPath.value = term;
                          else if (sqlPath.value != term && !sqlPath.value.match(term)) break l5;
                          term = get$Cached$Temp$File_0_0.instance.invoke(context, editor_2.const265);
                          if (term != null)
                          {
                            if(outputPath.value == null) outputPath.value = term;
                            else if (outputPath.value != term && !outputPath.value.match(term)) break l5;
                            // fopen_0_0 gets the (path, mode) tuple with mode editor_2.const266;
                            // the handle is kept in sqlFile so it can be closed after fputs_0_0
                            // writes the text.
                            if (sqlPath.value != null)
                            {
                              term = termFactory.makeTuple(new IStrategoTerm[]{sqlPath.value, editor_2.const266});
                              term = fopen_0_0.instance.invoke(context, term);
                              if (term != null)
                              {
                                sqlFile = term;
                                term = termFactory.makeTuple(new IStrategoTerm[]{sqlText, term});
                                term = fputs_0_0.instance.invoke(context, term);
                                if (term != null)
                                {
                                  term = fclose_0_0.instance.invoke(context, sqlFile);
                                  // Only a successful close skips the write-failure report; any
                                  // earlier null falls into it.
                                  if (term != null) break l4;
                                }
                              }
                            }
                          }
                        }
                      }
                      // Write-failure report with lifted1079; if it returns a term the run is
                      // still attempted, otherwise the run stage fails to the report after l3.
                      term = beforeWrite;
                      TermReference writeFailed = new TermReference();
                      if(writeFailed.value == null) writeFailed.value = term;
                      else if (writeFailed.value != term && !writeFailed.value.match(term)) break l3;
                      term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
                      if (term == null) break l3;
                      lifted1079 writeReporter = new lifted1079();
                      writeReporter.d_379 = writeFailed;
                      term = report_failure_1_0.instance.invoke(context, term, writeReporter);
                      if (term == null) break l3;
                    }
                    term = joined;
                    IStrategoTerm beforeFork = term;
                    // fork_and_wait_1_0 applies this closure with the joined SQL text as its term.
                    lifted1080 runner = new lifted1080();
                    runner.s_378 = dbArg0;
                    runner.t_378 = dbArg1;
                    runner.u_378 = sqlPath;
                    runner.y_378 = outputPath;
                    runner.v_378 = dbArg2;
                    runner.w_378 = dbArg3;
                    term = fork_and_wait_1_0.instance.invoke(context, term, runner);
                    // A failed run is passed to errf_0_1 with the statement list and
                    // editor_2.const267; if errf_0_1 returns a term, the output file is still
                    // read.
                    if (term == null)
                    {
                      term = beforeFork;
                      IStrategoTerm failedStatements = null;
                      if (sqlStatements == null) break l3;
                      failedStatements = sqlStatements;
                      term = errf_0_1.instance.invoke(context, failedStatements, editor_2.const267);
                      if (term == null) break l3;
                    }
                    // outputPath is bound only when both temp-file calls succeeded; otherwise the
                    // read is skipped and the run stage fails.
                    if (outputPath.value != null)
                    {
                      term = read_text_file_0_0.instance.invoke(context, outputPath.value);
                      if (term != null)
                      {
                        // A successful read and process$Query$Output_0_0 call is the only way
                        // output gets set and l2 is left without a report.
                        term = process$Query$Output_0_0.instance.invoke(context, term);
                        if (term != null)
                        {
                          output = term;
                          break l2;
                        }
                      }
                    }
                  }
                }
              }
            }
            // Run-stage failure report with lifted1081; output stays null, so this attempt ends
            // without returning and the second attempt begins.
            term = beforeExecute;
            TermReference executeFailed = new TermReference();
            if(executeFailed.value == null) executeFailed.value = term;
            else if (executeFailed.value != term && !executeFailed.value.match(term)) break l1;
            term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
            if (term == null) break l1;
            lifted1081 executeReporter = new lifted1081();
            executeReporter.e_379 = executeFailed;
            term = report_failure_1_0.instance.invoke(context, term, executeReporter);
            if (term == null) break l1;
          }
          term = executedDatabase;
          if (output != null)
          {
            // The pair is (output, database), where database is the term this call received, not a
            // rewritten one.
            term = termFactory.makeTuple(new IStrategoTerm[]{output, database});
            context.popOnSuccess();
            return term;
          }
        }
      }
    }
    // Second attempt: the same stages from the original input with fresh references and variables,
    // reporting through lifted1083, lifted1084 and lifted1086 and running lifted1085.
    term = input;
    IStrategoTerm retryDatabase = null;
    IStrategoTerm retrySqlText = null;
    IStrategoTerm retrySqlFile = null;
    TermReference retryArg0 = new TermReference();
    TermReference retryArg1 = new TermReference();
    TermReference retrySqlPath = new TermReference();
    TermReference retryArg2 = new TermReference();
    TermReference retryArg3 = new TermReference();
    IStrategoTerm retryStatements = null;
    TermReference retryOutputPath = new TermReference();
    IStrategoTerm retryOutput = null;
    IStrategoTerm retryMatched = null;
    IStrategoTerm retryChecked = null;
    IStrategoTerm retryExecuted = null;
    retryDatabase = term;
    l6:
    {
      if (term.getTermType() == IStrategoTerm.APPL && editor_2._consModelDatabase_3 == ((IStrategoAppl)term).getConstructor())
      {
        IStrategoTerm client = term.getSubterm(0);
        if (client.getTermType() == IStrategoTerm.APPL && editor_2._consClientDatabase_5 == ((IStrategoAppl)client).getConstructor())
        {
          if(retryArg0.value == null) retryArg0.value = client.getSubterm(0);
          else if (retryArg0.value != client.getSubterm(0) && !retryArg0.value.match(client.getSubterm(0))) break l6;
          if(retryArg1.value == null) retryArg1.value = client.getSubterm(1);
          else if (retryArg1.value != client.getSubterm(1) && !retryArg1.value.match(client.getSubterm(1))) break l6;
          if(retryArg2.value == null) retryArg2.value = client.getSubterm(2);
          else if (retryArg2.value != client.getSubterm(2) && !retryArg2.value.match(client.getSubterm(2))) break l6;
          if(retryArg3.value == null) retryArg3.value = client.getSubterm(3);
          else if (retryArg3.value != client.getSubterm(3) && !retryArg3.value.match(client.getSubterm(3))) break l6;
          retryMatched = term;
          IStrategoTerm beforeOptimize = term;
          term = optimize$Query$List_0_0.instance.invoke(context, queries);
          if (term != null && (term = map_1_0.instance.invoke(context, term, query$To$String_0_0.instance)) != null)
          {
            retryStatements = term;
          }
          else
          {
            term = beforeOptimize;
            TermReference optimizeFailed = new TermReference();
            if(optimizeFailed.value == null) optimizeFailed.value = term;
            else if (optimizeFailed.value != term && !optimizeFailed.value.match(term)) break l6;
            term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
            if (term == null) break l6;
            lifted1083 optimizeReporter = new lifted1083();
            optimizeReporter.q_377 = optimizeFailed;
            term = report_failure_1_0.instance.invoke(context, term, optimizeReporter);
            if (term == null) break l6;
          }
          term = retryMatched;
          retryChecked = retryMatched;
          IStrategoTerm beforeCheck = term;
          if (retryStatements != null)
          {
            term = termFactory.makeTuple(new IStrategoTerm[]{retryStatements, editor_2.constCons11});
            term = eq_0_0.instance.invoke(context, term);
            // As in the first attempt, an equal statement list abandons this attempt, and with no
            // further attempt the strategy fails.
            if (term != null) break l6;
          }
          term = beforeCheck;
          term = retryChecked;
          retryExecuted = retryChecked;
          IStrategoTerm beforeExecute = term;
          IStrategoTerm statements = null;
          IStrategoTerm joined = null;
          l7:
          {
            l8:
            {
              if (retryStatements != null)
              {
                statements = retryStatements;
                term = interleave_0_1.instance.invoke(context, statements, editor_2.const263);
                if (term != null)
                {
                  term = concat_strings_0_0.instance.invoke(context, term);
                  if (term != null)
                  {
                    retrySqlText = term;
                    joined = term;
                    IStrategoTerm beforeWrite = term;
                    term = get$Cached$Temp$File_0_0.instance.invoke(context, editor_2.const264);
                    l9:
                    {
                      l10:
                      {
                        if (term != null)
                        {
                          if(retrySqlPath.value == null) retrySqlPath.value = term;
                          else if (retrySqlPath.value != term && !retrySqlPath.value.match(term)) break l10;
                          term = get$Cached$Temp$File_0_0.instance.invoke(context, editor_2.const265);
                          if (term != null)
                          {
                            if(retryOutputPath.value == null) retryOutputPath.value = term;
                            else if (retryOutputPath.value != term && !retryOutputPath.value.match(term)) break l10;
                            if (retrySqlPath.value != null)
                            {
                              term = termFactory.makeTuple(new IStrategoTerm[]{retrySqlPath.value, editor_2.const266});
                              term = fopen_0_0.instance.invoke(context, term);
                              if (term != null)
                              {
                                retrySqlFile = term;
                                term = termFactory.makeTuple(new IStrategoTerm[]{retrySqlText, term});
                                term = fputs_0_0.instance.invoke(context, term);
                                if (term != null)
                                {
                                  term = fclose_0_0.instance.invoke(context, retrySqlFile);
                                  if (term != null) break l9;
                                }
                              }
                            }
                          }
                        }
                      }
                      term = beforeWrite;
                      TermReference writeFailed = new TermReference();
                      if(writeFailed.value == null) writeFailed.value = term;
                      else if (writeFailed.value != term && !writeFailed.value.match(term)) break l8;
                      term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
                      if (term == null) break l8;
                      lifted1084 writeReporter = new lifted1084();
                      writeReporter.s_377 = writeFailed;
                      term = report_failure_1_0.instance.invoke(context, term, writeReporter);
                      if (term == null) break l8;
                    }
                    term = joined;
                    IStrategoTerm beforeFork = term;
                    lifted1085 runner = new lifted1085();
                    runner.h_377 = retryArg0;
                    runner.i_377 = retryArg1;
                    runner.j_377 = retrySqlPath;
                    runner.n_377 = retryOutputPath;
                    runner.k_377 = retryArg2;
                    runner.l_377 = retryArg3;
                    // Same fork, with the retry references captured by lifted1085.
                    term = fork_and_wait_1_0.instance.invoke(context, term, runner);
                    if (term == null)
                    {
                      term = beforeFork;
                      IStrategoTerm failedStatements = null;
                      if (retryStatements == null) break l8;
                      failedStatements = retryStatements;
                      term = errf_0_1.instance.invoke(context, failedStatements, editor_2.const267);
                      if (term == null) break l8;
                    }
                    if (retryOutputPath.value != null)
                    {
                      term = read_text_file_0_0.instance.invoke(context, retryOutputPath.value);
                      if (term != null)
                      {
                        term = process$Query$Output_0_0.instance.invoke(context, term);
                        if (term != null)
                        {
                          retryOutput = term;
                          break l7;
                        }
                      }
                    }
                  }
                }
              }
            }
            term = beforeExecute;
            TermReference executeFailed = new TermReference();
            if(executeFailed.value == null) executeFailed.value = term;
            else if (executeFailed.value != term && !executeFailed.value.match(term)) break l6;
            term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
            if (term == null) break l6;
            lifted1086 executeReporter = new lifted1086();
            executeReporter.t_377 = executeFailed;
            term = report_failure_1_0.instance.invoke(context, term, executeReporter);
            if (term == null) break l6;
          }
          term = retryExecuted;
          if (retryOutput != null)
          {
            // Same result shape as the first attempt, (output, database).
            term = termFactory.makeTuple(new IStrategoTerm[]{retryOutput, retryDatabase});
            context.popOnSuccess();
            return term;
          }
        }
      }
    }
    // Both attempts ended without output, so the frame is popped as a failure.
    context.popOnFailure();
    return null;
  }

}
