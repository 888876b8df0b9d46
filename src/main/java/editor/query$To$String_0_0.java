/*
 * Turns a query term into a string. A string is returned unchanged, and a list is passed through
 * concat_strings when that succeeds. For an Insert term, the argument list is mapped by
 * lifted1090, passed with const23 to interleave_0_1 and concatenated, then placed between const268
 * and the elements of constCons13. A Delete term is handled the same way with lifted1091, const58
 * and const273, and its failures are reported with the stack trace frame names. If no case yields
 * a string, the whole sequence runs once more with lifted1093 to lifted1095, and only then does
 * the strategy fail.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoConstructor;
import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.concat_strings_0_0;
import org.strategoxt.stratego_lib.is_list_0_0;
import org.strategoxt.stratego_lib.is_string_0_0;
import org.strategoxt.stratego_lib.map_1_0;
import org.strategoxt.stratego_lib.report_failure_1_0;

public class query$To$String_0_0 extends Strategy 
{ 
  public static query$To$String_0_0 instance = new query$To$String_0_0();

   
  @Override public IStrategoTerm invoke(Context context, IStrategoTerm term) { 
    ITermFactory factory = context.getFactory();
    context.push("queryToString_0_0");
    // input is kept because a failed is_string test leaves term null, and each following test must
    // start from the original query.
    IStrategoTerm input = term;
    term = is_string_0_0.instance.invoke(context, term);
    if(term == null)
    {
      term = input;
      IStrategoTerm listInput = term;
      term = is_list_0_0.instance.invoke(context, term);
      // Short-circuit: concat_strings runs only on lists, and when it fails the constructor cases
      // below are tried on the saved term.
      if(term == null || (term = concat_strings_0_0.instance.invoke(context, term)) == null)
      {
        term = listInput;
        IStrategoTerm query = term;
        // A term that is not an application gets a null constructor, so it matches neither Insert
        // nor Delete and moves on to the second attempt.
        IStrategoConstructor cons = term.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl)term).getConstructor() : null;
        if(cons == editor_2._consInsert_1)
        {
          IStrategoTerm insertArgs = null;
          IStrategoTerm insertStrings = null;
          // Insert has one child, its argument list; map fails if lifted1090 fails on any item,
          // which abandons the Insert case.
          insertArgs = term.getSubterm(0);
          term = map_1_0.instance.invoke(context, insertArgs, lifted1090.instance);
          if(term != null)
          {
            insertStrings = term;
            term = interleave_0_1.instance.invoke(context, insertStrings, editor_2.const23);
            if(term != null)
            {
              term = concat_strings_0_0.instance.invoke(context, term);
              if(term != null)
              {
                // The built text is wrapped as a list with const268 in front and the elements of
                // constCons13 after it, and that list is concatenated into the result.
                term = (IStrategoTerm) factory.makeListCons(editor_2.const268, factory.makeListCons(term, (IStrategoList) editor_2.constCons13));
                term = concat_strings_0_0.instance.invoke(context, term);
                if(term != null)
                {
                  context.popOnSuccess();
                  return term;
                }
              }
            }
          }
          // Restoring the query lets the Delete check and the second attempt start from the
          // original term after a failed Insert step.
          term = query;
        }
        if(cons == editor_2._consDelete_1)
        {
          IStrategoTerm deleteArgs = null;
          IStrategoTerm deleteString = null;
          IStrategoTerm deleteTerm = null;
          deleteArgs = term.getSubterm(0);
          deleteTerm = term;
          IStrategoTerm reportInput = term;
          IStrategoTerm deleteStrings = null;
          // The labelled blocks route control: break joined means the Delete text was built, while
          // break failed abandons the Delete case without further reporting.
          term = map_1_0.instance.invoke(context, deleteArgs, lifted1091.instance);
          failed:
          do
          {
            joined:
            do
            {
              if(term != null)
              {
                deleteStrings = term;
                term = interleave_0_1.instance.invoke(context, deleteStrings, editor_2.const58);
                if(term != null)
                {
                  term = concat_strings_0_0.instance.invoke(context, term);
                  if(term != null)
                  {
                    deleteString = term;
                    break joined;
                  }
                }
              }
              // Report the failure together with the current stack trace
              term = reportInput;
              // A fresh reference is empty, so the Delete term itself is stored for lifted1092 to
              // read through r_382.
              TermReference failedTerm = new TermReference();
              if(failedTerm.value == null)
              {
                failedTerm.value = term;
              }
              else
              {
                if(failedTerm.value != term && !failedTerm.value.match(term))
                 break failed;
              }
              term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
              if(term == null)
              {
                break failed;
              }
              lifted1092 reporter = new lifted1092();
              reporter.r_382 = failedTerm;
              term = report_failure_1_0.instance.invoke(context, term, reporter);
              // Even a successful report leaves deleteString null, so the Delete case still yields
              // nothing here and the second attempt follows.
              if(term == null)
              {
                break failed;
              }
            }while(false);
            term = deleteTerm;
            // Output is produced only when the Delete text was built; otherwise control leaves the
            // failed block and the query is restored.
            if(deleteString != null)
            {
              term = (IStrategoTerm) factory.makeListCons(editor_2.const273, factory.makeListCons(deleteString, (IStrategoList) editor_2.constCons13));
              term = concat_strings_0_0.instance.invoke(context, term);
              if(term != null)
              {
                context.popOnSuccess();
                return term;
              }
            }
          }while(false);
          term = query;
        }
        // Second attempt: the same string, list, Insert and Delete checks run again on the
        // restored query, now with lifted1093 to lifted1095.
        IStrategoTerm secondInput = term;
        term = is_string_0_0.instance.invoke(context, term);
        if(term == null)
        {
          term = secondInput;
          IStrategoTerm secondListInput = term;
          term = is_list_0_0.instance.invoke(context, term);
          if(term == null || (term = concat_strings_0_0.instance.invoke(context, term)) == null)
          {
            term = secondListInput;
            IStrategoTerm secondQuery = term;
            IStrategoConstructor secondCons = term.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl)term).getConstructor() : null;
            if(secondCons == editor_2._consInsert_1)
            {
              IStrategoTerm secondInsertArgs = null;
              IStrategoTerm secondInsertStrings = null;
              secondInsertArgs = term.getSubterm(0);
              term = map_1_0.instance.invoke(context, secondInsertArgs, lifted1093.instance);
              if(term != null)
              {
                secondInsertStrings = term;
                term = interleave_0_1.instance.invoke(context, secondInsertStrings, editor_2.const23);
                if(term != null)
                {
                  term = concat_strings_0_0.instance.invoke(context, term);
                  if(term != null)
                  {
                    term = (IStrategoTerm) factory.makeListCons(editor_2.const268, factory.makeListCons(term, (IStrategoList) editor_2.constCons13));
                    term = concat_strings_0_0.instance.invoke(context, term);
                    if(term != null)
                    {
                      context.popOnSuccess();
                      return term;
                    }
                  }
                }
              }
              term = secondQuery;
            }
            // A term that is neither Insert nor Delete now fails the strategy, since no further
            // attempt follows.
            if(secondCons != editor_2._consDelete_1)
            {
              context.popOnFailure(); 
              return null; 
            }
            IStrategoTerm secondDeleteArgs = null;
            IStrategoTerm secondDeleteString = null;
            IStrategoTerm secondDeleteTerm = null;
            secondDeleteArgs = term.getSubterm(0);
            secondDeleteTerm = term;
            IStrategoTerm secondReportInput = term;
            IStrategoTerm secondDeleteStrings = null;
            term = map_1_0.instance.invoke(context, secondDeleteArgs, lifted1094.instance);
            joined:
            do
            {
              if(term != null)
              {
                secondDeleteStrings = term;
                term = interleave_0_1.instance.invoke(context, secondDeleteStrings, editor_2.const58);
                if(term != null)
                {
                  term = concat_strings_0_0.instance.invoke(context, term);
                  if(term != null)
                  {
                    secondDeleteString = term;
                    break joined;
                  }
                }
              }
              term = secondReportInput;
              TermReference secondFailedTerm = new TermReference();
              if(secondFailedTerm.value == null)
              {
                secondFailedTerm.value = term;
              }
              else
              {
                // In this attempt every failure along the report path fails the whole strategy at
                // once.
                if(secondFailedTerm.value != term && !secondFailedTerm.value.match(term))
                {
                  context.popOnFailure(); 
                  return null; 
                }
              }
              term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
              if(term == null)
              {
                context.popOnFailure(); 
                return null; 
              }
              lifted1095 secondReporter = new lifted1095();
              secondReporter.n_381 = secondFailedTerm;
              term = report_failure_1_0.instance.invoke(context, term, secondReporter);
              if(term == null)
              {
                context.popOnFailure(); 
                return null; 
              }
            }while(false);
            term = secondDeleteTerm;
            // A successful report does not rescue the Delete case here: with no text built, the
            // strategy fails.
            if(secondDeleteString == null)
            {
              context.popOnFailure(); 
              return null; 
            }
            term = (IStrategoTerm) factory.makeListCons(editor_2.const273, factory.makeListCons(secondDeleteString, (IStrategoList) editor_2.constCons13));
            term = concat_strings_0_0.instance.invoke(context, term);
            if(term == null)
            {
              context.popOnFailure(); 
              return null; 
            }
          }
        }
      }
    }
    // Reached with a string input, a concatenated list from either attempt, or the Delete text of
    // the second attempt; the other successes return earlier.
    context.popOnSuccess();
    return term;
  } 
}
