package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.topdown_1_0;

/**
 * Runs a top-down pass with lifted989. If that fails on any node, the whole input is retried with
 * a fresh lifted989. The call fails only when both passes fail.
 */
public class annotate_identifier_0_1 extends Strategy 
{ 
  public static annotate_identifier_0_1 instance = new annotate_identifier_0_1();

  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm oRef) { 
    TermReference o_574 = new TermReference(oRef);
    context.push("annotate_identifier_0_1");

    IStrategoTerm s_989 = term;
    lifted989 identifierStrategy = new lifted989();
    identifierStrategy.o_574 = o_574;
    term = topdown_1_0.instance.invoke(context, term, identifierStrategy);
    if(term == null)
    {
      // The fallback starts from the untouched input, not from a partly rewritten term.
      term = s_989;
      lifted989 fallbackStrategy = new lifted989();
      fallbackStrategy.o_574 = o_574;
      term = topdown_1_0.instance.invoke(context, term, fallbackStrategy);
      if(term == null)
      {
        context.popOnFailure();
        return null;
      }
    }
    context.popOnSuccess();
    return term;
  }
}
