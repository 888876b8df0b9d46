/*
 * Folds a list of Att(Name(n), t, anns) terms into an accumulated term, handling one element per
 * recursive call. For the head, it reads the annotation value under const117 from anns, or takes
 * the result of errf with const282 when that value is absent. It then calls
 * add$Default$Attributes_0_4 with the accumulator, typeTerm, that value, n and t, and recurses on
 * the tail with the new accumulator. An empty list returns the accumulator unchanged. The
 * head-matching rule appears three times, and only the last turns a failed step into a failure of
 * the whole strategy.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class complete$Object$Cardinality_0_2 extends Strategy 
{ 
  public static complete$Object$Cardinality_0_2 instance = new complete$Object$Cardinality_0_2();

  public IStrategoTerm invoke(Context context, IStrategoTerm term, final IStrategoTerm typeTerm, final IStrategoTerm accumulated) {
    // Pushed once per call, so a list of k attributes builds up k nested frames until the
    // recursion unwinds; each exit pops this call's frame.
    context.push("completeObjectCardinality_0_2");
    IStrategoTerm term_438 = term;
    // Base case: an empty list ends the fold with the accumulator as the result; a two-element
    // list reaches this on the third call.
    if(term.getTermType() == IStrategoTerm.LIST && ((IStrategoList)term).isEmpty())
    { 
      term = accumulated;
    }
    else 
    { 
      term = term_438;
      IStrategoTerm tmpterm_124 = null;
      tmpterm_124 = term;
      IStrategoTerm result150 = null;
      IStrategoTerm result151 = null;
      IStrategoTerm result153 = null;
      IStrategoTerm result155 = null;
      attempt1: 
      { 
        // A non-list term, or a head that is not an Att with a Name child, skips to the next
        // attempt.
        if(term.getTermType() == IStrategoTerm.LIST && !((IStrategoList)term).isEmpty())
        { 
          IStrategoTerm arg441 = ((IStrategoList)term).head();
          if(arg441.getTermType() == IStrategoTerm.APPL && editor_2._consAtt_3 == ((IStrategoAppl)arg441).getConstructor())
          { 
            IStrategoTerm arg443 = arg441.getSubterm(0);
            if(arg443.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl)arg443).getConstructor())
            { 
              result155 = arg443.getSubterm(0);
              result153 = arg441.getSubterm(1);
              result151 = arg441.getSubterm(2);
              // The tail is saved before term is reused for the annotation lookup.
              result150 = ((IStrategoList)term).tail();
              term = result151; 
              IStrategoTerm tmpterm_126 = null;
              tmpterm_126 = term;
              // Looks up the const117 annotation in anns, the third child of Att; a missing one
              // does not end the attempt.
              term = get$Att$Ann$Value_0_1.instance.invoke(context, term, editor_2.const117);
              if(term == null)
              { 
                term = tmpterm_126;
                // errf runs on anns with const282, and its result stands in for the missing
                // annotation value; if errf fails too, this attempt is abandoned.
                term = errf_0_1.instance.invoke(context, term, editor_2.const282);
                if(term == null)
                  {  
                  break attempt1;
                }
              }
              // Arguments are the accumulator, typeTerm, the annotation value, name n and
              // attribute type t; the result becomes the accumulator for the tail.
              term = add$Default$Attributes_0_4.instance.invoke(context, accumulated, typeTerm, term, result155, result153);
              if(term != null)
              { 
                // Recursing on the tail means a failure anywhere in the remaining list fails this
                // attempt, which then retries from the saved list.
                term = invoke(context, result150, typeTerm, term);
                if(term != null)
                { 
                  context.popOnSuccess();
                  return term; 
                }
              }
            }
          }
        }
      }
      // Resets to the list saved before the attempt, since term was overwritten by the lookups.
      term = tmpterm_124;
      IStrategoTerm tmpterm_128 = null;
      tmpterm_128 = term;
      if(term.getTermType() == IStrategoTerm.LIST && ((IStrategoList)term).isEmpty())
      { 
        term = accumulated;
      }
      else 
      { 
        term = tmpterm_128;
        IStrategoTerm tmpterm_129 = null;
        tmpterm_129 = term;
        IStrategoTerm result156 = null;
        IStrategoTerm result157 = null;
        IStrategoTerm result159 = null;
        IStrategoTerm result161 = null;
        attempt2: 
        { 
          if(term.getTermType() == IStrategoTerm.LIST && !((IStrategoList)term).isEmpty())
          { 
            IStrategoTerm arg447 = ((IStrategoList)term).head();
            if(arg447.getTermType() == IStrategoTerm.APPL && editor_2._consAtt_3 == ((IStrategoAppl)arg447).getConstructor())
            { 
              IStrategoTerm arg449 = arg447.getSubterm(0);
              if(arg449.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl)arg449).getConstructor())
              { 
                result161 = arg449.getSubterm(0);
                result159 = arg447.getSubterm(1);
                result157 = arg447.getSubterm(2);
                result156 = ((IStrategoList)term).tail();
                term = result157; 
                IStrategoTerm tmpterm_130 = null;
                tmpterm_130 = term;
                term = get$Att$Ann$Value_0_1.instance.invoke(context, term, editor_2.const117);
                if(term == null)
                { 
                  term = tmpterm_130;
                  term = errf_0_1.instance.invoke(context, term, editor_2.const282);
                  if(term == null)
                    {  
                    break attempt2;
                  }
                }
                term = add$Default$Attributes_0_4.instance.invoke(context, accumulated, typeTerm, term, result161, result159);
                if(term != null)
                { 
                  term = invoke(context, result156, typeTerm, term);
                  if(term != null)
                  { 
                    context.popOnSuccess();
                    return term; 
                  }
                }
              }
            }
          }
        }
        term = tmpterm_129;
        IStrategoTerm tmpterm_131 = null;
        tmpterm_131 = term;
        // In the final attempt, each failed match or call ends the strategy with popOnFailure
        // instead of moving on.
        if(term.getTermType() != IStrategoTerm.LIST || !((IStrategoList)term).isEmpty())
        { 
          term = tmpterm_131;
          IStrategoTerm result163 = null;
          IStrategoTerm result165 = null;
          IStrategoTerm result167 = null;
          IStrategoTerm result169 = null;
          if(term.getTermType() != IStrategoTerm.LIST || ((IStrategoList)term).isEmpty())
          { 
            context.popOnFailure();
            return null;
          }
          IStrategoTerm arg451 = ((IStrategoList)term).head();
          if(arg451.getTermType() != IStrategoTerm.APPL || editor_2._consAtt_3 != ((IStrategoAppl)arg451).getConstructor())
          { 
            context.popOnFailure();
            return null;
          }
          IStrategoTerm arg453 = arg451.getSubterm(0);
          if(arg453.getTermType() != IStrategoTerm.APPL || editor_2._consName_1 != ((IStrategoAppl)arg453).getConstructor())
          { 
            context.popOnFailure();
            return null;
          }
          result169 = arg453.getSubterm(0);
          result167 = arg451.getSubterm(1);
          result165 = arg451.getSubterm(2);
          result163 = ((IStrategoList)term).tail();
          term = result165; 
          IStrategoTerm tmpterm_132 = null;
          tmpterm_132 = term;
          term = get$Att$Ann$Value_0_1.instance.invoke(context, term, editor_2.const117);
          if(term == null)
          { 
            term = tmpterm_132;
            term = errf_0_1.instance.invoke(context, term, editor_2.const282);
            if(term == null)
            { 
              context.popOnFailure();
              return null;
            }
          }
          term = add$Default$Attributes_0_4.instance.invoke(context, accumulated, typeTerm, term, result169, result167);
          if(term == null)
          { 
            context.popOnFailure();
            return null;
          }
          term = invoke(context, result163, typeTerm, term);
          if(term == null)
          { 
            context.popOnFailure();
            return null;
          }
        }
        else 
        { 
          term = accumulated;
        }
      }
    }
    // Shared success exit for the empty-list cases and the final attempt.
    context.popOnSuccess();
    return term; 
  }

}
