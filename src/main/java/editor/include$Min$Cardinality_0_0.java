/*
 * Rewrites the input term by a top-down traversal that applies lifted1141 at each node, returning
 * the rewritten term or null.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.topdown_1_0;

public class include$Min$Cardinality_0_0 extends Strategy 
{ 
  public static include$Min$Cardinality_0_0 instance = new include$Min$Cardinality_0_0();

  @Override public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    context.push("includeMinCardinality_0_0");
    term = topdown_1_0.instance.invoke(context, term, lifted1141.instance);
    // A null means the traversal failed, so the pushed frame is popped as a failure before null is
    // returned.
    if(term == null) {
      context.popOnFailure();
      return null;
    }
    context.popOnSuccess();
    return term;
  }

}
