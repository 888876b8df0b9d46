/*
 * Calls log_0_3 on the input with level editor_2.constCritical0, message editor_2.const190 and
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

final class lifted1015 extends Strategy { 
/**
 * Read only inside invoke, so the value present at call time is the one logged.
 */
TermReference detail;


  @Override public IStrategoTerm invoke(Context context, IStrategoTerm term) {
    IStrategoTerm l11 = null;
    IStrategoTerm l9 = null;
    IStrategoTerm l10 = null;
    l9 = term;
    l11 = editor_2.constCritical0;
    l10 = l9;
    term = log_0_3.instance.invoke(context, l10, l11, editor_2.const190, detail.value);
  if(term != null) {
    term = exit_0_0.instance.invoke(context, term);
	if(term != null)
	  return term;
  }
  return null;
  }
}
