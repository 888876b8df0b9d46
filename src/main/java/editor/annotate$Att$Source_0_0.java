/*
 * Rewrites three kinds of terms, chosen by constructor, and fails on any other term. An MM node
 * has this same strategy mapped over its single child. Type and SubType nodes whose first child is
 * a Name have their list child processed by annotate$Att$Source_0_1 with the name's inner term,
 * and are then rebuilt with the same constructor. Each branch resets term to the input before the
 * next test, so a failed branch ends in failure with null.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoConstructor;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.map_1_0;

public class annotate$Att$Source_0_0 extends Strategy 
{ 
  public static annotate$Att$Source_0_0 instance = new annotate$Att$Source_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) { 
    ITermFactory termFactory = context.getFactory();
    context.push("annotateAttSource_0_0");

    IStrategoTerm s_364 = term;
    // Non-application terms get a null constructor, so none of the identity checks below match and
    // the call fails.
    IStrategoConstructor s2_364 = (s_364.getTermType() == IStrategoTerm.APPL) ? ((IStrategoAppl)s_364).getConstructor() : null;

    if(s2_364 == editor_2._consMM_1)
    {
      IStrategoTerm x_362 = null;
      x_362 = s_364.getSubterm(0);
      // Passing the static instance makes map recurse into nested MM nodes; in Stratego map fails
      // if any element fails, and then the whole MM branch fails.
      term = map_1_0.instance.invoke(context, x_362, instance);
      if(term != null)
      {
        
          term = termFactory.makeAppl(editor_2._consMM_1, new IStrategoTerm[]{term});
        context.popOnSuccess();
        return term;
      }
      term = s_364;
    }
    if(s2_364 == editor_2._consType_2)
    {
      IStrategoTerm t_362 = null;
      IStrategoTerm u_362 = null;
      IStrategoTerm w_364 = s_364.getSubterm(0);
      if(w_364.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl)w_364).getConstructor())
      {
        t_362 = w_364.getSubterm(0);
        u_362 = s_364.getSubterm(1);
        // The list in the second child is the term being processed, and the string inside Name is
        // passed along as the reference argument.
        term = annotate$Att$Source_0_1.instance.invoke(context, u_362, t_362);
        if(term != null)
        {
          
          term = termFactory.makeAppl(editor_2._consType_2, new IStrategoTerm[]{termFactory.makeAppl(editor_2._consName_1, new IStrategoTerm[]{t_362}), term});
          context.popOnSuccess();
          return term;
        }
      }
      term = s_364;
    }
    if(s2_364 == editor_2._consSubType_3)
    {
      IStrategoTerm o_362 = null;
      IStrategoTerm p_362 = null;
      IStrategoTerm q_362 = null;
      IStrategoTerm z_364 = s_364.getSubterm(0);
      if(z_364.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl)z_364).getConstructor())
      {
        p_362 = z_364.getSubterm(0);
        o_362 = s_364.getSubterm(1);
        q_362 = s_364.getSubterm(2);
        term = annotate$Att$Source_0_1.instance.invoke(context, q_362, p_362);
        if(term != null)
        {
          
          // The middle child o_362 is copied into the result unchanged; only the third child is
          // rewritten.
          term = termFactory.makeAppl(editor_2._consSubType_3, new IStrategoTerm[]{termFactory.makeAppl(editor_2._consName_1, new IStrategoTerm[]{p_362}), o_362, term});
          context.popOnSuccess();
          return term;
        }
      }
    }
    context.popOnFailure();
    return null;
  }
}
