/*
 * Extends the path held in an APath(expr) term by appending a suffix with extend$A$Path$Expr_0_1
 * and wrapping the result in a new APath, and any other term fails at once. For APath(Step(a, b))
 * and suffix s the result is APath(Step(a, Step(b, s))). When extending the expression fails, the
 * call-stack frame names go to report_failure_1_0 with a lifted strategy that holds the APath
 * term, and the whole sequence then runs a second time. The strategy succeeds only when one of the
 * two extensions succeeds.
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
import org.strategoxt.stratego_lib.report_failure_1_0;

public class extend$A$Path_0_1 extends Strategy 
{ 
  public static extend$A$Path_0_1 instance = new extend$A$Path_0_1();

  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm suffix) {
    ITermFactory termFactory = context.getFactory();
    context.push("extendAPath_0_1");
    IStrategoTerm original = term;
    // Non-application terms get a null constructor, so both APath checks below reject them without
    // a cast.
    IStrategoConstructor cons = term.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl) term).getConstructor() : null;
    if (cons == editor_2._consAPath_1) {
      IStrategoTerm expr = null;
      IStrategoTerm extended = null;
      IStrategoTerm saved = null;
      expr = term.getSubterm(0);
      saved = term;
      IStrategoTerm beforeExtend = term;
      term = extend$A$Path$Expr_0_1.instance.invoke(context, expr, suffix);
      L8: {
        if (term == null) {
          term = beforeExtend;
          TermReference failRef = new TermReference();
          if (failRef.value == null) {
            failRef.value = term;
          } else if (failRef.value != term && !failRef.value.match(term)) {
            break L8; // failure 
          }
          // Replaces the current term with the stack frame names, which report_failure_1_0 takes
          // as input, while reportFailure.label carries the APath term.
          term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
          if (term == null) {
            break L8; // failure 
          }
          lifted1199 reportFailure = new lifted1199();
          reportFailure.label = failRef;
          term = report_failure_1_0.instance.invoke(context, term, reportFailure);
          if (term == null) {
            break L8; // failure 
          }
        } else {
          extended = term;
        }
        term = saved;
        // extended stays null after a failed extension even when the report succeeded, so control
        // leaves the block and reaches the second attempt.
        if (extended != null) {
          term = termFactory.makeAppl(editor_2._consAPath_1, new IStrategoTerm[]{extended});
          context.popOnSuccess();
          return term;
        }
      }
      term = original;
    }
    // Only APath terms reach the second attempt, and anything else fails here after popping the
    // frame.
    if (cons != editor_2._consAPath_1) {
      context.popOnFailure();
      return null;
    }
    // Second attempt on the same APath term
    IStrategoTerm fallbackExpr = null;
    IStrategoTerm fallbackExtended = null;
    IStrategoTerm fallbackSaved = null;
    fallbackExpr = term.getSubterm(0);
    fallbackSaved = term;
    IStrategoTerm fallbackBeforeExtend = term;
    term = extend$A$Path$Expr_0_1.instance.invoke(context, fallbackExpr, suffix);
    if (term == null) {
      term = fallbackBeforeExtend;
      TermReference fallbackFailRef = new TermReference();
      if (fallbackFailRef.value == null) {
        fallbackFailRef.value = term;
      } else if (fallbackFailRef.value != term && !fallbackFailRef.value.match(term)) {
        context.popOnFailure();
        return null;
      }
      term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
      if (term == null) {
        context.popOnFailure();
        return null;
      }
      lifted1200 fallbackReportFailure = new lifted1200();
      fallbackReportFailure.label = fallbackFailRef;
      term = report_failure_1_0.instance.invoke(context, term, fallbackReportFailure);
      if (term == null) {
        context.popOnFailure();
        return null;
      }
    } else {
      fallbackExtended = term;
    }
    term = fallbackSaved;
    // Unlike the first attempt, a failed extension now ends in failure whether or not reporting
    // succeeded.
    if (fallbackExtended == null) {
      context.popOnFailure();
      return null;
    }
    term = termFactory.makeAppl(editor_2._consAPath_1, new IStrategoTerm[]{fallbackExtended});
    context.popOnSuccess();
    return term;
  }

}
