/*
 * Calls log_0_3 on the input with level editor_2.constCritical0, message editor_2.const193 and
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

final class lifted1012 extends Strategy { 
/**
 * Read only inside invoke, so its value at call time is what gets logged.
 */
TermReference detail;


  @Override public IStrategoTerm invoke(Context context, IStrategoTerm term) {
    IStrategoTerm l8 = null;
    IStrategoTerm l6 = null;
    IStrategoTerm l7 = null;
    l6 = term;
    l8 = editor_2.constCritical0;
    l7 = l6;
    term = log_0_3.instance.invoke(context, l7, l8, editor_2.const193, detail.value);
  if(term != null) {
    term = exit_0_0.instance.invoke(context, term);
	if(term != null)
	  return term;
  }
  return null;
  }
}
