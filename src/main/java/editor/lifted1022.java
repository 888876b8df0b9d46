/*
 * Maps a new lifted1023 over the input list with map_1_0. It hands over this strategy's own
 * properties reference object, so every element sees the same shared value. If the function fails
 * on any element, the whole map fails.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.map_1_0;

final class lifted1022 extends Strategy { 
TermReference properties;


  @Override public IStrategoTerm invoke(Context context, IStrategoTerm term) {
    lifted1023 lifted_lifted1023 = new lifted1023();
    lifted_lifted1023.properties = properties;
    term = map_1_0.instance.invoke(context, term, lifted_lifted1023);
  if(term != null)
    return term;
  return null;
  }
}
