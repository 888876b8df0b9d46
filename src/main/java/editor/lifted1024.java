/*
 * Calls log_0_3 on the input with level editor_2.constCritical0, message editor_2.const194 and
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

final class lifted1024 extends Strategy { 
/**
 * Read only inside invoke, so the value present at call time is the one logged.
 */
TermReference detail;


  @Override public IStrategoTerm invoke(Context context, IStrategoTerm term) {
    IStrategoTerm l23 = null;
    IStrategoTerm l21 = null;
    IStrategoTerm l22 = null;
    l21 = term;
    l23 = editor_2.constCritical0;
    l22 = l21;
    term = log_0_3.instance.invoke(context, l22, l23, editor_2.const194, detail.value);
  if(term != null) {
    term = exit_0_0.instance.invoke(context, term);
	if(term != null)
	  return term;
  }
  return null;
  }
}
