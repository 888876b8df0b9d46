package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.exit_0_0;
import org.strategoxt.stratego_lib.log_0_3;

/**
 * The with-clause report of m3$Type2schema_0_2:
 * logs the bound term at critical level with const217, then calls exit.
 */
final class lifted1070 extends Strategy 
{ 
  TermReference q_372;
  public lifted1070() { super(); }
  @Override 
  public IStrategoTerm invoke(Context context, IStrategoTerm term) 
  { 
    // Strategy Call: <log>(<id>, Critical(), const217, q_372)
    term = log_0_3.instance.invoke(context, term, editor_2.constCritical0, editor_2.const217, q_372.value);
    // If logging fails, exit is never reached and this strategy fails instead.
    if(term == null) { return null; }
    
    // Strategy Call: <exit>(<id>)
    term = exit_0_0.instance.invoke(context, term);
    if(term == null) { return null; }
    return term;
  } 
}
