/*
 * Appends the elements of constCons56 to the list argument of an Att(a, x, as) term. It does so
 * only when get$Att$Ann_0_1 finds no const118 annotation. It fails for non-Att input, when the
 * annotation is present, or when concatenation fails.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.conc_0_0;

final class lifted1144 extends Strategy 
{ 
  public static final lifted1144 instance = new lifted1144();
  
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    ITermFactory factory = context.getFactory();
    IStrategoTerm v_a = null;
    IStrategoTerm v_x = null;
    IStrategoTerm v_as = null;
    IStrategoAppl strat45_appl = null;
    IStrategoTerm strat45_1_0_0 = null;
    if (term.getTermType() == IStrategoTerm.APPL)
    {
      strat45_appl = ((IStrategoAppl)term);
      if (editor_2._consAtt_3 == strat45_appl.getConstructor())
      {
        // The subterms are captured before term is overwritten by the annotation lookup, whose
        // success means the annotation exists and so ends the rule.
        v_a = strat45_appl.getSubterm(0);
        v_x = strat45_appl.getSubterm(1);
        v_as = strat45_appl.getSubterm(2);
        
        // only rewrites when the annotation is not present yet
        term = get$Att$Ann_0_1.instance.invoke(context, term, editor_2.const118);
        if (term == null)
        {
          // conc_0_0 joins the lists in the pair in order, so the new elements go after the
          // existing ones; for example [p, q] and [r] give [p, q, r].
          strat45_1_0_0 = factory.makeTuple(new IStrategoTerm[] { v_as, editor_2.constCons56 });
          strat45_1_0_0 = conc_0_0.instance.invoke(context, strat45_1_0_0);
          // conc_0_0 fails if either part is not a list, and then the whole rule fails.
          if (strat45_1_0_0 != null)
          {
            term = factory.makeAppl(editor_2._consAtt_3, new IStrategoTerm[] { v_a, v_x, strat45_1_0_0 });
          }
          else
          {
            return null;
          }
        }
        else
        {
          return null;
        }
      }
      else
      {
        return null;
      }
    }
    else
    {
      return null;
    }
    return term;
  }
}
