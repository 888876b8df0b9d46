/*
 * Takes the second of exactly two constructor arguments of the input and treats it as a list. It
 * keeps the results of lifted952, which is configured with the first term argument, and then maps
 * lifted953, configured with the second term argument, over them. Any failed step pops the frame
 * as a failure and returns null.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.filter_1_0;
import org.strategoxt.stratego_lib.map_1_0;

public class atts$To$String_0_2 extends Strategy 
{ 
  public static atts$To$String_0_2 instance = new atts$To$String_0_2();

  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm closureT_0_940, IStrategoTerm closureT_1_940)
  {
    TermReference a;
    TermReference y;
    // The arguments are swapped here: the second term argument feeds a, which goes to lifted953,
    // and the first feeds y, which goes to lifted952.
    a = new TermReference(closureT_1_940);
    y = new TermReference(closureT_0_940);
    context.push("attsToString_0_2");
lbl1281: {
    IStrategoTerm t = null, t1 = null, second = null;
    // the term must have exactly two arguments; the second one is used
    t1 = context.invokePrimitive("SSL_get_arguments", term, Term.NO_STRATEGIES, new IStrategoTerm[]{term});
    // The argument list must have a non-empty first cell, a non-empty second cell, and an empty
    // rest, so inputs with one or three arguments fail.
    if(t1.getTermType() != IStrategoTerm.LIST) break lbl1281;
    if(((IStrategoList)t1).isEmpty()) break lbl1281;
    t = ((IStrategoList)t1).tail();
    if(t.getTermType() != IStrategoTerm.LIST) break lbl1281;
    if(((IStrategoList)t).isEmpty()) break lbl1281;
    second = ((IStrategoList)t).head();
    t = ((IStrategoList)t).tail();
    if(t.getTermType() != IStrategoTerm.LIST) break lbl1281;
    if(!((IStrategoList)t).isEmpty()) break lbl1281;
    term = second;
    lifted952 lifted952 = new lifted952();
    lifted952.y_321 = y;
    // filter keeps the lifted952 result for each element where it succeeds and drops the rest.
    term = filter_1_0.instance.invoke(context, term, lifted952);
    if(term == null) break lbl1281;
    lifted953 lifted953 = new lifted953();
    lifted953.a_322 = a;
    // map fails as a whole if lifted953 fails on any single element.
    term = map_1_0.instance.invoke(context, term, lifted953);
    if(term == null) break lbl1281;
    context.popOnSuccess();
    return term;
  }
    context.popOnFailure();
    return null;
  }
}
