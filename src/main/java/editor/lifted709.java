package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.exit_0_0;
import org.strategoxt.stratego_lib.log_0_3;

/**
 * The with-clause report of rename$Type_0_2:
 * logs the bound term at critical level with const65, then calls exit.
 */
final class lifted709 extends Strategy 
{ 
  TermReference a_213;
  public lifted709() { super(); }
  @Override 
  public IStrategoTerm invoke(Context context, IStrategoTerm term) 
  { 
    // Strategy Call: <log>(<id>, Critical(), const65, a_213)
    term = log_0_3.instance.invoke(context, term, editor_2.constCritical0, editor_2.const65, a_213.value);
    // If logging fails, exit is never reached and this strategy fails instead.
    if(term == null) { return null; }
    
    // Strategy Call: <exit>(<id>)
    term = exit_0_0.instance.invoke(context, term);
    if(term == null) { return null; }
    return term;
  } 
}
