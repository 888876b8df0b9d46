/*
 * Adds constMinCard0 at the front of the third argument of an Att(a, x, as) term. It does so only
 * when get$Att$Ann_0_1 finds no const117 annotation on the term. It fails if the input is not an
 * Att application, if the annotation is present, or if as is not a list.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;

final class lifted1142 extends Strategy 
{ 
  public static final lifted1142 instance = new lifted1142();
  
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    ITermFactory factory = context.getFactory();
    IStrategoTerm v_a = null;
    IStrategoTerm v_x = null;
    IStrategoTerm v_as = null;
    IStrategoAppl strat44_appl = null;
    IStrategoList strat44_1b = null;
    if (term.getTermType() == IStrategoTerm.APPL)
    {
      strat44_appl = ((IStrategoAppl)term);
      if (editor_2._consAtt_3 == strat44_appl.getConstructor())
      {
        // The three subterms are read before term is overwritten by the annotation lookup, so the
        // rebuild can still use them.
        v_a = strat44_appl.getSubterm(0);
        v_x = strat44_appl.getSubterm(1);
        v_as = strat44_appl.getSubterm(2);
        
        // only rewrites when the annotation is not present yet
        term = get$Att$Ann_0_1.instance.invoke(context, term, editor_2.const117);
        // A failed lookup means the annotation is absent, so failure is the path that rewrites.
        if (term == null)
        {
          // checkListTail returns null when v_as is not a list, which makes the rewrite fail.
          strat44_1b = Term.checkListTail(v_as);
          if (strat44_1b != null)
          {
            // Prepends the element, so Att(a, x, [p]) becomes Att(a, x, [constMinCard0, p]).
            term = factory.makeAppl(editor_2._consAtt_3, new IStrategoTerm[] { v_a, v_x, factory.makeListCons(editor_2.constMinCard0, strat44_1b) });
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
