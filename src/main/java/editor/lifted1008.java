/*
 * Calls log_0_3 on the input with level editor_2.constCritical0, message editor_2.const189 and
 * detail's value, then passes log's result to exit_0_0. A null from either call makes invoke
 * return null.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.exit_0_0;
import org.strategoxt.stratego_lib.log_0_3;

final class lifted1008 extends Strategy { 
/**
 * Read only inside invoke, so its value at call time is what gets logged.
 */
TermReference detail;


  @Override public IStrategoTerm invoke(Context context, IStrategoTerm term) {
    IStrategoTerm l2 = null;
    IStrategoTerm l0 = null;
    IStrategoTerm l1 = null;
    l0 = term;
    l2 = editor_2.constCritical0;
    l1 = l0;
    term = log_0_3.instance.invoke(context, l1, l2, editor_2.const189, detail.value);
  if(term != null) {
    term = exit_0_0.instance.invoke(context, term);
	if(term != null)
	  return term;
  }
  return null;
  }
}
