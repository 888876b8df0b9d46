package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.exit_0_0;
import org.strategoxt.stratego_lib.log_0_3;

/**
 * The with-clause report of query$To$String_0_0:
 * logs the bound term at critical level with const269, then calls exit.
 */
final class lifted1095 extends Strategy 
{ 
  TermReference n_381;
  public lifted1095() { super(); }
  @Override 
  public IStrategoTerm invoke(Context context, IStrategoTerm term) 
  { 
    // Strategy Call: <log>(<id>, Critical(), const269, n_381)
    term = log_0_3.instance.invoke(context, term, editor_2.constCritical0, editor_2.const269, n_381.value);
    // If logging fails, exit is never reached and this strategy fails instead.
    if(term == null) { return null; }
    
    // Strategy Call: <exit>(<id>)
    term = exit_0_0.instance.invoke(context, term);
    if(term == null) { return null; }
    return term;
  } 
}
