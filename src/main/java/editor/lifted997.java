package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.exit_0_0;
import org.strategoxt.stratego_lib.log_0_3;

final class lifted997 extends Strategy { 
TermReference u_352;


  /**
   * Logs const178 with u_352.value at the critical level, then calls exit with the term log
   * returned; a failed log skips exit.
   */
  @Override public IStrategoTerm invoke(Context context, IStrategoTerm term) {
    term = log_0_3.instance.invoke(context, term, editor_2.constCritical0, editor_2.const178, u_352.value);
  if(term != null) {
    term = exit_0_0.instance.invoke(context, term);
	if(term != null)
	  return term;
  }
  return null;
  }
}
