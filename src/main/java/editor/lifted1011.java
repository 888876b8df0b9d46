/*
 * Calls log_0_3 on the input with level editor_2.constCritical0, message editor_2.const189 and
 * detail's value, then calls exit_0_0 on log's result. If either call returns null, invoke returns
 * null.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.exit_0_0;
import org.strategoxt.stratego_lib.log_0_3;

final class lifted1011 extends Strategy { 
/**
 * Read only inside invoke, so its value at call time is what gets logged.
 */
TermReference detail;


  @Override public IStrategoTerm invoke(Context context, IStrategoTerm term) {
    IStrategoTerm l4 = null;
    IStrategoTerm l3 = null;
    IStrategoTerm l5 = null;
    l3 = term;
    l4 = editor_2.constCritical0;
    l5 = l3;
    term = log_0_3.instance.invoke(context, l5, l4, editor_2.const189, detail.value);
  if(term != null) {
    term = exit_0_0.instance.invoke(context, term);
	if(term != null)
	  return term;
  }
  return null;
  }
}
