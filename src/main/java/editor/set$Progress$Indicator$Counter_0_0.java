/*
 * Records the counter through dr_set_rule, the library call behind dynamic rules, and hands the
 * value through untouched.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.dr_set_rule_0_3;

/**
 * Sets the dynamic rule ProgressIndicatorCounter to the current term n and returns n.
 */
public class set$Progress$Indicator$Counter_0_0 extends Strategy 
{ 
  public static set$Progress$Indicator$Counter_0_0 instance = new set$Progress$Indicator$Counter_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  { 
    ITermFactory termFactory = context.getFactory();
    context.push("setProgressIndicatorCounter_0_0");
    IStrategoTerm counter = term;
    term = termFactory.makeTuple(editor_2.const174, counter);
    // const173, constCons24 and the pair (const174, n) go to dr_set_rule as its three term
    // arguments; a failed rule update fails the whole call.
    term = dr_set_rule_0_3.instance.invoke(context, counter, editor_2.const173, editor_2.constCons24, term);
    if (term == null)
    {
      context.popOnFailure();
      return null;
    }
    // The result of dr_set_rule is dropped so the caller gets n back.
    term = counter;
    context.popOnSuccess();
    return term;
  }

}
