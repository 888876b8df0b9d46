/*
 * Succeeds only when the input is a two-element tuple whose elements give equal results under
 * get$Atts_0_1, with both lookups using the same term argument. On success it returns the pair of
 * those two results, because eq_0_0 leaves its input unchanged. Four alternatives with the same
 * test are tried in order, and each one starts again from the saved input term. If all of them
 * break out, the entry frame is popped as a failure.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.eq_0_0;

public class att$Equivalence_0_1 extends Strategy 
{ 
  public static att$Equivalence_0_1 instance = new att$Equivalence_0_1();

  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm closureT_0_938)
  {
    ITermFactory factory = context.getFactory();
    context.push("attEquivalence_0_1");
    IStrategoTerm result = null;
lbl1160: {
    // The input is saved so that each later alternative can match against the original term.
    IStrategoTerm rememberedTerm1 = term;
lbl1164: {
    IStrategoTerm t1 = null, t1v = null, t2 = null, t2v = null;
    if(term.getTermType() != IStrategoTerm.TUPLE) break lbl1164;
    if(term.getSubtermCount() != 2) break lbl1164;
    t1 = term.getSubterm(0);
    t2 = term.getSubterm(1);
    // Each element is looked up separately, and a failed lookup abandons this alternative before
    // any comparison is made.
    t1v = get$Atts_0_1.instance.invoke(context, t1, closureT_0_938);
    if (t1v == null) break lbl1164;
    t2v = get$Atts_0_1.instance.invoke(context, t2, closureT_0_938);
    if (t2v == null) break lbl1164;
    // The two lookup results are paired for eq_0_0. For example, if both elements map to the same
    // term v, the call succeeds with (v, v); if they map to different terms, eq_0_0 returns null
    // and the alternative breaks out.
    t1v = factory.makeTuple(t1v, t2v);
    t1v = eq_0_0.instance.invoke(context, t1v);
    if(t1v == null) break lbl1164;
    result = t1v;
    break lbl1160;
  }
    term = rememberedTerm1;
lbl1179: {
    IStrategoTerm t1 = null, t1v = null, t2 = null, t2v = null;
    if(term.getTermType() != IStrategoTerm.TUPLE) break lbl1179;
    if(term.getSubtermCount() != 2) break lbl1179;
    t1 = term.getSubterm(0);
    t2 = term.getSubterm(1);
    t1v = get$Atts_0_1.instance.invoke(context, t1, closureT_0_938);
    if (t1v == null) break lbl1179;
    t2v = get$Atts_0_1.instance.invoke(context, t2, closureT_0_938);
    if (t2v == null) break lbl1179;
    t1v = factory.makeTuple(t1v, t2v);
    t1v = eq_0_0.instance.invoke(context, t1v);
    if(t1v == null) break lbl1179;
    result = t1v;
    break lbl1160;
  }
    term = rememberedTerm1;
lbl1194: {
    IStrategoTerm t1 = null, t1v = null, t2 = null, t2v = null;
    if(term.getTermType() != IStrategoTerm.TUPLE) break lbl1194;
    if(term.getSubtermCount() != 2) break lbl1194;
    t1 = term.getSubterm(0);
    t2 = term.getSubterm(1);
    t1v = get$Atts_0_1.instance.invoke(context, t1, closureT_0_938);
    if (t1v == null) break lbl1194;
    t2v = get$Atts_0_1.instance.invoke(context, t2, closureT_0_938);
    if (t2v == null) break lbl1194;
    t1v = factory.makeTuple(t1v, t2v);
    t1v = eq_0_0.instance.invoke(context, t1v);
    if(t1v == null) break lbl1194;
    result = t1v;
    break lbl1160;
  }
    term = rememberedTerm1;
lbl1210: {
    IStrategoTerm t1 = null, t1v = null, t2 = null, t2v = null;
    if(term.getTermType() != IStrategoTerm.TUPLE) break lbl1210;
    if(term.getSubtermCount() != 2) break lbl1210;
    t1 = term.getSubterm(0);
    t2 = term.getSubterm(1);
    t1v = get$Atts_0_1.instance.invoke(context, t1, closureT_0_938);
    if (t1v == null) break lbl1210;
    t2v = get$Atts_0_1.instance.invoke(context, t2, closureT_0_938);
    if (t2v == null) break lbl1210;
    t1v = factory.makeTuple(t1v, t2v);
    t1v = eq_0_0.instance.invoke(context, t1v);
    if(t1v == null) break lbl1210;
    result = t1v;
    break lbl1160;
  }
    // This is reached only after every alternative has broken out, so the frame pushed at entry is
    // popped as a failure here.
    context.popOnFailure();
    return null;
  }
    context.popOnSuccess();
    return result;
  }
}
