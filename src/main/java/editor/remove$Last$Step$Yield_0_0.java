/*
 * Walks a chain of Step terms down their second subterm, recursing until that subterm is no longer
 * a Step. The base case gives a pair of its two subterms, and each level above wraps its own Step
 * around the shortened rest. An APath is handled by splitting its only subterm and wrapping the
 * first half again. The cases are tried twice in the same order. A term that is neither APath nor
 * Step, or a recursion that does not return a pair, fails with null.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoConstructor;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class remove$Last$Step$Yield_0_0 extends Strategy 
{ 
  public static remove$Last$Step$Yield_0_0 instance = new remove$Last$Step$Yield_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    ITermFactory factory = context.getFactory();
    context.push("removeLastStepYield_0_0");
    IStrategoTerm original = term;
    // cons is null for non-application terms, so none of the constructor tests below match them.
    IStrategoConstructor cons = term.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl)term).getConstructor() : null;

    // Yields a tuple of the path without its last step and that last step
    if (cons == editor_2._consAPath_1)
    {
      // The recursion works on the inner path, and a result that is not a pair makes this case
      // fall through.
      term = invoke(context, term.getSubterm(0));
      if (term != null && term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 2)
      {
        IStrategoTerm path = term.getSubterm(0);
        IStrategoTerm last = term.getSubterm(1);
        // Only the shortened path goes back inside APath; the last step stays outside it.
        term = factory.makeTuple(factory.makeAppl(editor_2._consAPath_1, path), last);
        context.popOnSuccess();
        return term;
      }
      term = original;
    }
    if (cons == editor_2._consStep_2)
    {
      IStrategoTerm first = term.getSubterm(0);
      IStrategoTerm next = term.getSubterm(1);
      if (next.getTermType() == IStrategoTerm.APPL &&
          editor_2._consStep_2 == ((IStrategoAppl)next).getConstructor())
      {
        // A fresh Step built from next's two subterms, the same shape as next, is split
        // recursively.
        term = factory.makeAppl(editor_2._consStep_2, next.getSubterm(0), next.getSubterm(1));
        term = invoke(context, term);
        if (term != null && term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 2)
        {
          IStrategoTerm rest = term.getSubterm(0);
          IStrategoTerm last = term.getSubterm(1);
          // Example: Step(a, Step(b, c)) recurses on Step(b, c), which yields (b, c), so this
          // level returns (Step(a, b), c).
          term = factory.makeTuple(factory.makeAppl(editor_2._consStep_2, first, rest), last);
          context.popOnSuccess();
          return term;
        }
      }
      term = original;
    }
    if (cons == editor_2._consStep_2)
    {
      IStrategoTerm first = term.getSubterm(0);
      IStrategoTerm next = term.getSubterm(1);
      if (next.getTermType() != IStrategoTerm.APPL ||
          editor_2._consStep_2 != ((IStrategoAppl)next).getConstructor())
      {
        // Base case: a Step whose second subterm is not a Step splits into its two subterms, so
        // Step(a, b) gives (a, b).
        term = factory.makeTuple(first, next);
        context.popOnSuccess();
        return term;
      }
      term = original;
    }
    // The second round repeats the APath and Step cases under the same rules.
    if (cons == editor_2._consAPath_1)
    {
      term = invoke(context, term.getSubterm(0));
      if (term != null && term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 2)
      {
        IStrategoTerm path = term.getSubterm(0);
        IStrategoTerm last = term.getSubterm(1);
        term = factory.makeTuple(factory.makeAppl(editor_2._consAPath_1, path), last);
        context.popOnSuccess();
        return term;
      }
      term = original;
    }
    if (cons == editor_2._consStep_2)
    {
      IStrategoTerm first = term.getSubterm(0);
      IStrategoTerm next = term.getSubterm(1);
      if (next.getTermType() == IStrategoTerm.APPL &&
          editor_2._consStep_2 == ((IStrategoAppl)next).getConstructor())
      {
        term = factory.makeAppl(editor_2._consStep_2, next.getSubterm(0), next.getSubterm(1));
        term = invoke(context, term);
        if (term != null && term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 2)
        {
          IStrategoTerm rest = term.getSubterm(0);
          IStrategoTerm last = term.getSubterm(1);
          term = factory.makeTuple(factory.makeAppl(editor_2._consStep_2, first, rest), last);
          context.popOnSuccess();
          return term;
        }
      }
      term = original;
    }
    // In the last round any constructor other than Step fails here.
    if (cons != editor_2._consStep_2)
    {
      context.popOnFailure();
      return null;
    }
    IStrategoTerm first = term.getSubterm(0);
    IStrategoTerm next = term.getSubterm(1);
    // A nested Step at this point means both recursive attempts failed, so the strategy fails
    // instead of taking the base case.
    if (next.getTermType() == IStrategoTerm.APPL &&
        editor_2._consStep_2 == ((IStrategoAppl)next).getConstructor())
    {
      context.popOnFailure();
      return null;
    }
    term = factory.makeTuple(first, next);
    context.popOnSuccess();
    return term;
  }
}
