/*
 * Returns the pair of final list indices of two paths that share their leading steps. Both paths
 * are unwrapped from APath. Leading steps that are equal on both sides are stripped off one per
 * call. Once each side is a Step of AbbrFwdStep(ListTest) and an AbbrIndexStep, the two index
 * arguments are returned as a tuple. Each case rebuilds a smaller pair and calls invoke again, so
 * the result comes from the innermost call. The name is pushed on the context's trace stack on
 * entry and popped on each exit. A pair that fits no case, such as paths whose leading steps
 * differ, makes the strategy return null.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class last$Index$Difference_0_0 extends Strategy 
{ 
  public static last$Index$Difference_0_0 instance = new last$Index$Difference_0_0(); 


  /**
   * The input must be a 2-tuple of paths. Example: (APath(Step(s, Step(AbbrFwdStep(ListTest()),
   * AbbrIndexStep(1)))), APath(Step(s, Step(AbbrFwdStep(ListTest()), AbbrIndexStep(3))))) is
   * unwrapped to the two outer Steps. The shared s is then stripped, leaving the two inner Steps,
   * and the last case returns (1, 3).
   */
  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  { 
    ITermFactory termFactory = context.getFactory(); 
    IStrategoTerm originalTerm = term; 
    context.push("lastIndexDifference_0_0"); 
    Success:
    { 
      // (APath(a), APath(b)) -> recurse on (a, b)
      if (term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 2)
       { 
        if (term.getSubterm(0).getTermType() == IStrategoTerm.APPL && ((IStrategoAppl) term.getSubterm(0)).getConstructor() == editor_2._consAPath_1)
         { 
          IStrategoTerm left = term.getSubterm(0).getSubterm(0); 
          if (term.getSubterm(1).getTermType() == IStrategoTerm.APPL && ((IStrategoAppl) term.getSubterm(1)).getConstructor() == editor_2._consAPath_1)
           { 
            IStrategoTerm right = term.getSubterm(1).getSubterm(0); 
            // Builds the pair of unwrapped paths. This pair must be handled by a recursive call,
            // since no case here matches APath and Step at the same time.
            term = termFactory.makeTuple(new IStrategoTerm[] { left, right }); 
            // If the recursive call fails, control falls through to the next case, which starts
            // again from the original pair.
            IStrategoTerm result = invoke(context, term);
            if (result != null)
             { 
              term = result; 
              break Success; 
            }
          }
        }
      }
      term = originalTerm; 
      // (Step(s, Step(a, b)), Step(s, Step(c, d))) -> recurse on (Step(a, b), Step(c, d))
      if (term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 2)
       { 
        if (term.getSubterm(0).getTermType() == IStrategoTerm.APPL && ((IStrategoAppl) term.getSubterm(0)).getConstructor() == editor_2._consStep_2) 
        { 
          // The leading step of the left path. The right path must start with an equal step for
          // this case to apply.
          IStrategoTerm shared = term.getSubterm(0).getSubterm(0); 
          if (term.getSubterm(0).getSubterm(1).getTermType() == IStrategoTerm.APPL && ((IStrategoAppl) term.getSubterm(0).getSubterm(1)).getConstructor() == editor_2._consStep_2) 
          { 
            IStrategoTerm leftFirst = term.getSubterm(0).getSubterm(1).getSubterm(0); 
            IStrategoTerm leftSecond = term.getSubterm(0).getSubterm(1).getSubterm(1); 
            if (term.getSubterm(1).getTermType() == IStrategoTerm.APPL && ((IStrategoAppl) term.getSubterm(1)).getConstructor() == editor_2._consStep_2)
             { 
              // Compares by identity first and by structural match otherwise. When the leading
              // steps differ, this case fails and no other case strips them.
              if (term.getSubterm(1).getSubterm(0) == shared || shared.match(term.getSubterm(1).getSubterm(0)))
               {
                if (term.getSubterm(1).getSubterm(1).getTermType() == IStrategoTerm.APPL && ((IStrategoAppl) term.getSubterm(1).getSubterm(1)).getConstructor() == editor_2._consStep_2) 
                { 
                  IStrategoTerm rightFirst = term.getSubterm(1).getSubterm(1).getSubterm(0); 
                  IStrategoTerm rightSecond = term.getSubterm(1).getSubterm(1).getSubterm(1); 
                  // New Step terms are built from the inner children of both sides, and the
                  // shorter pair is passed back to invoke. A common prefix of any length is
                  // therefore removed one step per call until the last steps are reached.
                  term = termFactory.makeTuple(new IStrategoTerm[] { termFactory.makeAppl(editor_2._consStep_2, new IStrategoTerm[] { leftFirst, leftSecond }), termFactory.makeAppl(editor_2._consStep_2, new IStrategoTerm[] { rightFirst, rightSecond }) }); 
                  IStrategoTerm result = invoke(context, term);
                  if (result != null)
                   { 
                    term = result; 
                    break Success; 
                  }
                }
              }
            }
          }
        }
      }
      term = originalTerm; 
      // (Step(AbbrFwdStep(ListTest), AbbrIndexStep(i)), Step(AbbrFwdStep(ListTest), AbbrIndexStep(j))) -> (i, j)
      if (term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 2)
       { 
        if (term.getSubterm(0).getTermType() == IStrategoTerm.APPL && ((IStrategoAppl) term.getSubterm(0)).getConstructor() == editor_2._consStep_2)
         { 
          if (term.getSubterm(0).getSubterm(0).getTermType() == IStrategoTerm.APPL && ((IStrategoAppl) term.getSubterm(0).getSubterm(0)).getConstructor() == editor_2._consAbbrFwdStep_1)
           { 
            if (term.getSubterm(0).getSubterm(0).getSubterm(0).getTermType() == IStrategoTerm.APPL && ((IStrategoAppl) term.getSubterm(0).getSubterm(0).getSubterm(0)).getConstructor() == editor_2._consListTest_0)
             { 
              if (term.getSubterm(0).getSubterm(1).getTermType() == IStrategoTerm.APPL && ((IStrategoAppl) term.getSubterm(0).getSubterm(1)).getConstructor() == editor_2._consAbbrIndexStep_1)
               { 
                // The argument of the left AbbrIndexStep, taken as it stands without being
                // unwrapped or checked.
                IStrategoTerm leftIndex = term.getSubterm(0).getSubterm(1).getSubterm(0); 
                if (term.getSubterm(1).getTermType() == IStrategoTerm.APPL && ((IStrategoAppl) term.getSubterm(1)).getConstructor() == editor_2._consStep_2)
                 { 
                  if (term.getSubterm(1).getSubterm(0).getTermType() == IStrategoTerm.APPL && ((IStrategoAppl) term.getSubterm(1).getSubterm(0)).getConstructor() == editor_2._consAbbrFwdStep_1)
                   { 
                    if (term.getSubterm(1).getSubterm(0).getSubterm(0).getTermType() == IStrategoTerm.APPL && ((IStrategoAppl) term.getSubterm(1).getSubterm(0).getSubterm(0)).getConstructor() == editor_2._consListTest_0)
                     { 
                      if (term.getSubterm(1).getSubterm(1).getTermType() == IStrategoTerm.APPL && ((IStrategoAppl) term.getSubterm(1).getSubterm(1)).getConstructor() == editor_2._consAbbrIndexStep_1) 
                      { 
                        IStrategoTerm rightIndex = term.getSubterm(1).getSubterm(1).getSubterm(0); 
                        // The two indices are not compared, so equal indices still give a tuple
                        // such as (2, 2). This case needs both second children to be
                        // AbbrIndexStep, so it never overlaps the prefix-stripping case, which
                        // needs a Step there.
                        term = termFactory.makeTuple(new IStrategoTerm[] { leftIndex, rightIndex }); 
                        break Success; 
                      }
                    }
                  }
                }
              }
            }
          }
        }
      }
      // When the first three cases fail, the APath, shared-prefix and index cases are tried once
      // more on the original pair, in the same order.
      term = originalTerm; 
      if (term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 2)
       { 
        if (term.getSubterm(0).getTermType() == IStrategoTerm.APPL && ((IStrategoAppl) term.getSubterm(0)).getConstructor() == editor_2._consAPath_1)
         { 
          IStrategoTerm left = term.getSubterm(0).getSubterm(0); 
          if (term.getSubterm(1).getTermType() == IStrategoTerm.APPL && ((IStrategoAppl) term.getSubterm(1)).getConstructor() == editor_2._consAPath_1)
           { 
            IStrategoTerm right = term.getSubterm(1).getSubterm(0); 
            term = termFactory.makeTuple(new IStrategoTerm[] { left, right }); 
            IStrategoTerm result = invoke(context, term);
            if (result != null)
             { 
              term = result; 
              break Success; 
            }
          }
        }
      }
      term = originalTerm; 
      if (term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 2)
       { 
        if (term.getSubterm(0).getTermType() == IStrategoTerm.APPL && ((IStrategoAppl) term.getSubterm(0)).getConstructor() == editor_2._consStep_2) 
        { 
          IStrategoTerm shared = term.getSubterm(0).getSubterm(0); 
          if (term.getSubterm(0).getSubterm(1).getTermType() == IStrategoTerm.APPL && ((IStrategoAppl) term.getSubterm(0).getSubterm(1)).getConstructor() == editor_2._consStep_2) 
          { 
            IStrategoTerm leftFirst = term.getSubterm(0).getSubterm(1).getSubterm(0); 
            IStrategoTerm leftSecond = term.getSubterm(0).getSubterm(1).getSubterm(1); 
            if (term.getSubterm(1).getTermType() == IStrategoTerm.APPL && ((IStrategoAppl) term.getSubterm(1)).getConstructor() == editor_2._consStep_2)
             { 
              if (term.getSubterm(1).getSubterm(0) == shared || shared.match(term.getSubterm(1).getSubterm(0)))
               {
                if (term.getSubterm(1).getSubterm(1).getTermType() == IStrategoTerm.APPL && ((IStrategoAppl) term.getSubterm(1).getSubterm(1)).getConstructor() == editor_2._consStep_2) 
                { 
                  IStrategoTerm rightFirst = term.getSubterm(1).getSubterm(1).getSubterm(0); 
                  IStrategoTerm rightSecond = term.getSubterm(1).getSubterm(1).getSubterm(1); 
                  term = termFactory.makeTuple(new IStrategoTerm[] { termFactory.makeAppl(editor_2._consStep_2, new IStrategoTerm[] { leftFirst, leftSecond }), termFactory.makeAppl(editor_2._consStep_2, new IStrategoTerm[] { rightFirst, rightSecond }) }); 
                  IStrategoTerm result = invoke(context, term);
                  if (result != null)
                   { 
                    term = result; 
                    break Success; 
                  }
                }
              }
            }
          }
        }
      }
      term = originalTerm; 
      if (term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 2)
       { 
        if (term.getSubterm(0).getTermType() == IStrategoTerm.APPL && ((IStrategoAppl) term.getSubterm(0)).getConstructor() == editor_2._consStep_2)
         { 
          if (term.getSubterm(0).getSubterm(0).getTermType() == IStrategoTerm.APPL && ((IStrategoAppl) term.getSubterm(0).getSubterm(0)).getConstructor() == editor_2._consAbbrFwdStep_1)
           { 
            if (term.getSubterm(0).getSubterm(0).getSubterm(0).getTermType() == IStrategoTerm.APPL && ((IStrategoAppl) term.getSubterm(0).getSubterm(0).getSubterm(0)).getConstructor() == editor_2._consListTest_0)
             { 
              if (term.getSubterm(0).getSubterm(1).getTermType() == IStrategoTerm.APPL && ((IStrategoAppl) term.getSubterm(0).getSubterm(1)).getConstructor() == editor_2._consAbbrIndexStep_1)
               { 
                IStrategoTerm leftIndex = term.getSubterm(0).getSubterm(1).getSubterm(0); 
                if (term.getSubterm(1).getTermType() == IStrategoTerm.APPL && ((IStrategoAppl) term.getSubterm(1)).getConstructor() == editor_2._consStep_2)
                 { 
                  if (term.getSubterm(1).getSubterm(0).getTermType() == IStrategoTerm.APPL && ((IStrategoAppl) term.getSubterm(1).getSubterm(0)).getConstructor() == editor_2._consAbbrFwdStep_1)
                   { 
                    if (term.getSubterm(1).getSubterm(0).getSubterm(0).getTermType() == IStrategoTerm.APPL && ((IStrategoAppl) term.getSubterm(1).getSubterm(0).getSubterm(0)).getConstructor() == editor_2._consListTest_0)
                     { 
                      if (term.getSubterm(1).getSubterm(1).getTermType() == IStrategoTerm.APPL && ((IStrategoAppl) term.getSubterm(1).getSubterm(1)).getConstructor() == editor_2._consAbbrIndexStep_1) 
                      { 
                        IStrategoTerm rightIndex = term.getSubterm(1).getSubterm(1).getSubterm(0); 
                        term = termFactory.makeTuple(new IStrategoTerm[] { leftIndex, rightIndex }); 
                        break Success; 
                      }
                    }
                  }
                }
              }
            }
          }
        }
      }
      // Reached only when no case produced a result. The trace frame pushed on entry is popped
      // before returning null.
      context.popOnFailure(); 
      return null; 
    }
    context.popOnSuccess(); 
    return term;     
  } 
}
