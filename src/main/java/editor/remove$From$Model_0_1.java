package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.topdown_1_0;

/**
 * Runs lifted1152 top-down over the model, with target shared through collected. If it fails at any
 * visited node, the whole removal fails with null.
 */
public class remove$From$Model_0_1 extends Strategy 
{ 
  public static remove$From$Model_0_1 instance = new remove$From$Model_0_1();

  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm targetTerm)
  {
    TermReference target = new TermReference(targetTerm);
    context.push("removeFromModel_0_1");
    lifted1152 removal = new lifted1152();
    removal.collected = target;
    term = topdown_1_0.instance.invoke(context, term, removal);
    if (term == null)
    {
      context.popOnFailure();
      return null;
    }
    context.popOnSuccess();
    return term;
  }
}
