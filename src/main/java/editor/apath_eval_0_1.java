/*
 * Evaluates a path parameter against the input term. The parameter must be an APath application:
 * its child is normalized by a_normalize_0_0, and the result goes to eval_0_1 with the input term
 * as the second argument.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class apath_eval_0_1 extends Strategy 
{ 
  public static apath_eval_0_1 instance = new apath_eval_0_1();

  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm q_577) { 
    context.push("apath_eval_0_1");

    // The same evaluation is attempted up to three times before failing.
    IStrategoTerm s_435 = term;
    IStrategoTerm o_435 = null;
    IStrategoTerm r_435 = null;
    o_435 = term;
    term = q_577;
    // Any parameter other than an APath application skips this branch, and the other two blocks
    // test the same parameter, so such a parameter makes the call fail.
    if(term.getTermType() == IStrategoTerm.APPL && editor_2._consAPath_1 == ((IStrategoAppl)term).getConstructor())
    {
      r_435 = term.getSubterm(0);
      term = a_normalize_0_0.instance.invoke(context, r_435);
      if(term != null)
      {
        // The input term saved in o_435 is passed as the argument, while the normalized path
        // becomes the term that eval works on.
        term = eval_0_1.instance.invoke(context, term, o_435);
        if(term != null)
        {
          context.popOnSuccess();
          return term;
        }
      }
    }
    // Each later attempt first restores the input term, because term was overwritten with the
    // parameter and intermediate results.
    term = s_435;
    IStrategoTerm j_435 = null;
    IStrategoTerm m_435 = null;
    j_435 = term;
    term = q_577;
    if(term.getTermType() == IStrategoTerm.APPL && editor_2._consAPath_1 == ((IStrategoAppl)term).getConstructor())
    {
      m_435 = term.getSubterm(0);
      term = a_normalize_0_0.instance.invoke(context, m_435);
      if(term != null)
      {
        term = eval_0_1.instance.invoke(context, term, j_435);
        if(term != null)
        {
          context.popOnSuccess();
          return term;
        }
      }
    }
    term = s_435;
    IStrategoTerm e_435 = null;
    IStrategoTerm h_435 = null;
    e_435 = term;
    term = q_577;
    if(term.getTermType() == IStrategoTerm.APPL && editor_2._consAPath_1 == ((IStrategoAppl)term).getConstructor())
    {
      h_435 = term.getSubterm(0);
      term = a_normalize_0_0.instance.invoke(context, h_435);
      if(term != null)
      {
        term = eval_0_1.instance.invoke(context, term, e_435);
        if(term != null)
        {
          context.popOnSuccess();
          return term;
        }
      }
    }
    context.popOnFailure();
    return null;
  }
}
