/*
 * Appends a suffix term at the end of a right-nested chain of Step(head, tail) terms by recursing
 * down the tail and wrapping the last non-Step term as Step(last, suffix). Each level rebuilds its
 * Step with the original head, so only the innermost tail changes. A Step whose tail cannot be
 * extended is retried once and then fails.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class extend$A$Path$Expr_0_1 extends Strategy 
{ 
  public static extend$A$Path$Expr_0_1 instance = new extend$A$Path$Expr_0_1();

  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm suffix) {
    ITermFactory termFactory = context.getFactory();
    context.push("extendAPathExpr_0_1");
    IStrategoTerm original = term;
    IStrategoTerm head = null;
    IStrategoTerm tail = null;
    // Step(head, tail): extend the tail recursively
    if (term.getTermType() == IStrategoTerm.APPL && editor_2._consStep_2 == ((IStrategoAppl) term).getConstructor()) {
      head = term.getSubterm(0);
      tail = term.getSubterm(1);
      term = invoke(context, tail, suffix);
      if (term != null) {
        // For Step(a, b) and suffix s, b is not a Step, so the recursion returns Step(b, s) and
        // this line builds Step(a, Step(b, s)).
        term = termFactory.makeAppl(editor_2._consStep_2, new IStrategoTerm[]{head, term});
        context.popOnSuccess();
        return term;
      }
    }
    term = original;
    IStrategoTerm beforeCheck = term;
    IStrategoTerm last = null;
    last = term;
    IStrategoTerm beforeElse = term;
    // A Step term reaches this point only when extending its tail failed, so the same recursion is
    // attempted once more.
    if (term.getTermType() == IStrategoTerm.APPL && editor_2._consStep_2 == ((IStrategoAppl) term).getConstructor()) {
      term = beforeCheck;
      IStrategoTerm beforeRetry = term;
      IStrategoTerm retryHead = null;
      IStrategoTerm retryTail = null;
      if (term.getTermType() == IStrategoTerm.APPL && editor_2._consStep_2 == ((IStrategoAppl) term).getConstructor()) {
        retryHead = term.getSubterm(0);
        retryTail = term.getSubterm(1);
        term = invoke(context, retryTail, suffix);
        if (term != null) {
          term = termFactory.makeAppl(editor_2._consStep_2, new IStrategoTerm[]{retryHead, term});
          context.popOnSuccess();
          return term;
        }
      }
      term = beforeRetry;
      IStrategoTerm retryLast = null;
      retryLast = term;
      IStrategoTerm beforeFail = term;
      // The term is still the same Step here, so after a second failed recursion the strategy
      // fails.
      if (term.getTermType() == IStrategoTerm.APPL && editor_2._consStep_2 == ((IStrategoAppl) term).getConstructor()) {
        context.popOnFailure();
        return null;
      }
      term = beforeFail;
      term = termFactory.makeAppl(editor_2._consStep_2, new IStrategoTerm[]{retryLast, suffix});
    } else {
      // Not a Step: append the suffix to this term
      term = beforeElse;
      term = termFactory.makeAppl(editor_2._consStep_2, new IStrategoTerm[]{last, suffix});
    }
    context.popOnSuccess();
    return term;
  }

}
