/*
 * Applies remove$Att$Ann_0_1 to the input with editor_2.const118 as its term argument and returns
 * its result unchanged; a null from that call is passed on as failure.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

final class lifted1019 extends Strategy { public static final lifted1019 instance = new lifted1019();

  @Override public IStrategoTerm invoke(Context context, IStrategoTerm term) {
    IStrategoTerm result4 = null;
    result4 = term;
    term = remove$Att$Ann_0_1.instance.invoke(context, result4, editor_2.const118);
  if(term != null)
    return term;
  return null;
  }
}
