/*
 * Simplifies an index path by adding up its last two abbreviated index steps. APath(p) is rebuilt
 * around the simplified p, and Step(a, Step(b, c)) keeps a and recurses into the inner Step, so
 * the recursion follows the right-nested chain. Step(AbbrIndexStep(i), AbbrIndexStep(j)) becomes
 * AbbrIndexStep(i + j) through add. For example, Step(s, Step(AbbrIndexStep(1), AbbrIndexStep(2)))
 * becomes Step(s, AbbrIndexStep(3)). If no rule applies, the strategy fails, so a chain whose
 * final pair is not two AbbrIndexStep terms fails as a whole.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoConstructor;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.add_0_0;

public class combine$Index$Step$F_0_0 extends Strategy 
{ 
  public static combine$Index$Step$F_0_0 instance = new combine$Index$Step$F_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) 
    { 
    ITermFactory termFactory = context.getFactory();
    // The frame is popped on each exit: popOnSuccess after the labelled block, popOnFailure at
    // each early return.
    context.push("combineIndexStepF_0_0");
    // The input is kept so each failed rule can reset term before the next rule is tried.
    final IStrategoTerm term_16 = term;
    // Non-applications get a null constructor and so match none of the rules.
    IStrategoConstructor cons20 = term.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl)term).getConstructor() : null;
    TERM22: 
      { 
      // each rule falls through to the next one on failure
      if(cons20 == editor_2._consAPath_1)
      { 
        IStrategoTerm arg250 = null;
        arg250 = term.getSubterm(0);
        // Recursion runs the full rule set on the inner path; on success the result is wrapped in
        // APath again.
        term = invoke(context, arg250);
        if(term != null)
        { 
          term = termFactory.makeAppl(editor_2._consAPath_1, new IStrategoTerm[] {term});
          break TERM22;
        }
        term = term_16;
      }
      if(cons20 == editor_2._consStep_2)
      { 
        IStrategoTerm arg251 = null;
        IStrategoTerm arg252 = null;
        IStrategoTerm arg253 = null;
        arg251 = term.getSubterm(0);
        arg252 = term.getSubterm(1);
        if(arg252.getTermType() == IStrategoTerm.APPL && editor_2._consStep_2 == ((IStrategoAppl)arg252).getConstructor())
        { 
          arg253 = arg252.getSubterm(0);
          IStrategoTerm arg254 = null;
          arg254 = arg252.getSubterm(1);
          term = termFactory.makeAppl(editor_2._consStep_2, new IStrategoTerm[] {arg253, arg254});
          // Recursing on the inner Step merges steps further down the chain, while the outer first
          // step arg251 is kept unchanged.
          term = invoke(context, term);
          if(term != null)
          { 
            term = termFactory.makeAppl(editor_2._consStep_2, new IStrategoTerm[] {arg251, term});
            break TERM22;
          }
        }
        term = term_16;
      }
      if(cons20 == editor_2._consStep_2)
      { 
        IStrategoTerm arg255 = null;
        IStrategoTerm arg256 = null;
        arg255 = term.getSubterm(0);
        if(arg255.getTermType() == IStrategoTerm.APPL && editor_2._consAbbrIndexStep_1 == ((IStrategoAppl)arg255).getConstructor())
        { 
          arg255 = arg255.getSubterm(0);
          arg256 = term.getSubterm(1);
          if(arg256.getTermType() == IStrategoTerm.APPL && editor_2._consAbbrIndexStep_1 == ((IStrategoAppl)arg256).getConstructor())
          { 
            arg256 = arg256.getSubterm(0);
            term = termFactory.makeTuple(new IStrategoTerm[] {arg255, arg256});
            // add sums the two index values, so 2 and 3 give AbbrIndexStep(5); if add fails, this
            // rule fails.
            term = add_0_0.instance.invoke(context, term);
            if(term != null)
            { 
              term = termFactory.makeAppl(editor_2._consAbbrIndexStep_1, new IStrategoTerm[] {term});
              break TERM22;
            }
          }
        }
        term = term_16;
      }
      if(cons20 == editor_2._consAPath_1)
      { 
        IStrategoTerm arg257 = null;
        arg257 = term.getSubterm(0);
        term = invoke(context, arg257);
        if(term != null)
        { 
          term = termFactory.makeAppl(editor_2._consAPath_1, new IStrategoTerm[] {term});
          break TERM22;
        }
        term = term_16;
      }
      if(cons20 == editor_2._consStep_2)
      { 
        IStrategoTerm arg258 = null;
        IStrategoTerm arg259 = null;
        IStrategoTerm arg260 = null;
        arg258 = term.getSubterm(0);
        arg259 = term.getSubterm(1);
        if(arg259.getTermType() == IStrategoTerm.APPL && editor_2._consStep_2 == ((IStrategoAppl)arg259).getConstructor())
        { 
          arg260 = arg259.getSubterm(0);
          IStrategoTerm arg261 = null;
          arg261 = arg259.getSubterm(1);
          term = termFactory.makeAppl(editor_2._consStep_2, new IStrategoTerm[] {arg260, arg261});
          term = invoke(context, term);
          if(term != null)
          { 
            term = termFactory.makeAppl(editor_2._consStep_2, new IStrategoTerm[] {arg258, term});
            break TERM22;
          }
        }
        term = term_16;
      }
      // The last rule checks its pattern with early returns and fails the whole strategy when the
      // Step or either AbbrIndexStep is missing.
      if(cons20 != editor_2._consStep_2)
      { 
        context.popOnFailure();
        return null;
      }
      IStrategoTerm arg262 = null;
      IStrategoTerm arg263 = null;
      arg262 = term.getSubterm(0);
      if(arg262.getTermType() != IStrategoTerm.APPL || editor_2._consAbbrIndexStep_1 != ((IStrategoAppl)arg262).getConstructor())
        {  
        context.popOnFailure();
        return null;
      }
      arg262 = arg262.getSubterm(0);
      arg263 = term.getSubterm(1);
      if(arg263.getTermType() != IStrategoTerm.APPL || editor_2._consAbbrIndexStep_1 != ((IStrategoAppl)arg263).getConstructor())
        {  
        context.popOnFailure();
        return null;
      }
      arg263 = arg263.getSubterm(0);
      term = termFactory.makeTuple(new IStrategoTerm[] {arg262, arg263});
      term = add_0_0.instance.invoke(context, term);
      if(term == null)
        {  
        context.popOnFailure();
        return null;
      }
      term = termFactory.makeAppl(editor_2._consAbbrIndexStep_1, new IStrategoTerm[] {term});
    }
    context.popOnSuccess();
    return term; 
  }

}
