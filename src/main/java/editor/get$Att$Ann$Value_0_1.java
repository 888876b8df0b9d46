package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class get$Att$Ann$Value_0_1 extends Strategy
{ 
  public static get$Att$Ann$Value_0_1 instance = new get$Att$Ann$Value_0_1();

  /**
   * The argument of the annotation named key, on an Att or on a bare annotation list: MaxCard(1)
   * gives 1. It fails when there is no such annotation or when it has not exactly one argument.
   */
  @Override public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm key)
  {
    context.push("getAttAnnValue_0_1");
    term = get$Att$Ann_0_1.instance.invoke(context, term, key);
    if (term == null || term.getTermType() != IStrategoTerm.APPL || term.getSubtermCount() != 1)
    { 
      context.popOnFailure();
      return null;
    }
    term = term.getSubterm(0);
    context.popOnSuccess();
    return term;
  }
}
