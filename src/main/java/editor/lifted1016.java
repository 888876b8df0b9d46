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

final class lifted1016 extends Strategy { 
/**
 * Read only inside invoke, so the value present at call time is the one logged.
 */
TermReference detail;


  @Override public IStrategoTerm invoke(Context context, IStrategoTerm term) {
    IStrategoTerm l14 = null;
    IStrategoTerm l12 = null;
    IStrategoTerm l13 = null;
    l12 = term;
    l14 = editor_2.constCritical0;
    l13 = l12;
    term = log_0_3.instance.invoke(context, l13, l14, editor_2.const190, detail.value);
  if(term != null) {
    term = exit_0_0.instance.invoke(context, term);
	if(term != null)
	  return term;
  }
  return null;
  }
}
