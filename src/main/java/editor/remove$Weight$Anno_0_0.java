/*
 * Rebuilds a Transformation term with its third subterm filtered by lifted1164 and its first two
 * subterms unchanged. When the filter fails, the frame names from
 * SSL_stacktrace_get_all_frame_names go to report_failure_1_0 with a reporter that reads the
 * original term. The attempt then ends without a result, because no filtered list exists. The case
 * is tried twice, first with lifted1165 as the reporter and then with lifted1167. Terms of any
 * other kind fail at once.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoConstructor;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.filter_1_0;
import org.strategoxt.stratego_lib.report_failure_1_0;

public class remove$Weight$Anno_0_0 extends Strategy 
{ 
  public static remove$Weight$Anno_0_0 instance = new remove$Weight$Anno_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    ITermFactory factory = context.getFactory();
    context.push("removeWeightAnno_0_0");
    IStrategoTerm original = term;
    // cons is null for non-application terms, so only a Transformation application enters the
    // first block.
    IStrategoConstructor cons =
      term.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl)term).getConstructor() : null;

    if (cons == editor_2._consTransformation_3)
    {
      IStrategoTerm first = term.getSubterm(0);
      IStrategoTerm second = term.getSubterm(1);
      IStrategoTerm annotations = term.getSubterm(2);
      IStrategoTerm filtered = null;
      // filter_1_0 keeps the annotations on which lifted1164 succeeds; for [w, x] where lifted1164
      // fails on w, the result is [x].
      term = filter_1_0.instance.invoke(context, annotations, lifted1164.instance);
      l1:
      {
        if (term == null)
        {
          // Report the failure together with the current stack frames
          term = original;
          // failed binds the Transformation term for the report strategy's message.
          TermReference failed = new TermReference();
          // failed was just created empty, so this branch binds the original Transformation term
          // to it.
          if (failed.value == null)
          {
            failed.value = term;
          }
          else if (failed.value != term && !failed.value.match(term))
          {
            break l1;
          }
          // term is replaced by the frame names, which become the input of report_failure_1_0.
          term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES,
            Term.NO_TERMS);
          if (term == null)
          {
            break l1;
          }
          lifted1165 report = new lifted1165();
          report.message = failed;
          // report_failure_1_0 receives the frame names as its term and lifted1165 as its message
          // strategy.
          term = report_failure_1_0.instance.invoke(context, term, report);
          if (term == null)
          {
            break l1;
          }
        }
        else
        {
          filtered = term;
        }
        // The input is restored, and after a report filtered is still null, so the block ends
        // without returning.
        term = original;
        if (filtered != null)
        {
          term = factory.makeAppl(editor_2._consTransformation_3, first, second, filtered);
          context.popOnSuccess();
          return term;
        }
      }
      // The flow falls through to the second attempt with the original term.
      term = original;
    }
    // Any term other than a Transformation fails here.
    if (cons != editor_2._consTransformation_3)
    {
      context.popOnFailure();
      return null;
    }
    IStrategoTerm first = term.getSubterm(0);
    IStrategoTerm second = term.getSubterm(1);
    IStrategoTerm annotations = term.getSubterm(2);
    IStrategoTerm filtered = null;
    // The last attempt uses lifted1164 and reports through lifted1167's message. It fails
    // unless the filter succeeded.
    term = filter_1_0.instance.invoke(context, annotations, lifted1164.instance);
    if (term == null)
    {
      term = original;
      TermReference failed = new TermReference();
      if (failed.value == null)
      {
        failed.value = term;
      }
      else if (failed.value != term && !failed.value.match(term))
      {
        context.popOnFailure();
        return null;
      }
      term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES,
        Term.NO_TERMS);
      if (term == null)
      {
        context.popOnFailure();
        return null;
      }
      lifted1167 report = new lifted1167();
      report.message = failed;
      term = report_failure_1_0.instance.invoke(context, term, report);
      if (term == null)
      {
        context.popOnFailure();
        return null;
      }
    }
    else
    {
      filtered = term;
    }
    term = original;
    // After the report path filtered is null, so the strategy fails even when reporting succeeded.
    if (filtered == null)
    {
      context.popOnFailure();
      return null;
    }
    // Only the third subterm changes; Transformation(a, b, [w, x]) becomes Transformation(a, b,
    // [x]) when lifted1164 fails on w.
    term = factory.makeAppl(editor_2._consTransformation_3, first, second, filtered);
    context.popOnSuccess();
    return term;
  }
}
