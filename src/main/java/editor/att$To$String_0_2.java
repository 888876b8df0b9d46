/*
 * Turns attributes into strings with atts$To$String_0_2, passing both term arguments in the same
 * order, then keeps only the first element of the resulting list. getfirst with the identity
 * strategy picks the head, so an empty list fails. Either failure returns null.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang._Id;
import org.strategoxt.stratego_lib.getfirst_1_0;

public class att$To$String_0_2 extends Strategy 
{ 
  public static att$To$String_0_2 instance = new att$To$String_0_2();

  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm closureT_0_934, IStrategoTerm closureT_1_934)
  {
    context.push("attToString_0_2");
    term = atts$To$String_0_2.instance.invoke(context, term, closureT_0_934, closureT_1_934);
    if(term == null) { context.popOnFailure(); return null; }
    term = getfirst_1_0.instance.invoke(context, term, _Id.instance);
    if(term == null) { context.popOnFailure(); return null; }
    context.popOnSuccess();
    return term;
  }
}
