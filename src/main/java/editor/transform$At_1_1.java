/*
 * Runs a transformation strategy over a term with a top-down traversal, handing the traversal a
 * lifted1149 instance that carries both the transformation and the locator.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.topdown_1_0;

public class transform$At_1_1 extends Strategy 
{ 
  public static transform$At_1_1 instance = new transform$At_1_1();

  public IStrategoTerm invoke(Context context, IStrategoTerm term, Strategy transformation, IStrategoTerm refLocator)
  {
    // The locator is wrapped in a TermReference so it can be stored in the seen field of the
    // lifted strategy.
    TermReference locator = new TermReference(refLocator);
    context.push("transformAt_1_1");
    lifted1149 liftedStrategy = new lifted1149();
    liftedStrategy.body = transformation;
    liftedStrategy.seen = locator;
    term = topdown_1_0.instance.invoke(context, term, 
      liftedStrategy);
    if(term==null) {
      context.popOnFailure();
      return null;
    }
    context.popOnSuccess();
    return term;
  }
  
}
