/*
 * Reports a critical error and stops. The current term is logged at the level in
 * editor_2.constCritical0, with editor_2.const193 and the message in messageRef. The library exit
 * strategy is then called on log's result.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.exit_0_0;
import org.strategoxt.stratego_lib.log_0_3;

final class lifted1044 extends Strategy 
{ 
  /**
   * Set by the creating strategy and read at call time.
   */
  TermReference messageRef;
  public lifted1044() { super(); }
  @Override 
  public IStrategoTerm invoke(Context context, IStrategoTerm term) 
  { 
    IStrategoTerm levelTerm4_x = null;
    IStrategoTerm logCall_x = null;
    IStrategoTerm svar_x = null;
    
    svar_x = term;
    levelTerm4_x = editor_2.constCritical0;
    logCall_x = svar_x;
    
    // Strategy Call: <log>(logCall_x, levelTerm4_x, const_193, message)
    term = log_0_3.instance.invoke(context, logCall_x, levelTerm4_x, editor_2.const193, messageRef.value);
    // A null from log is passed on as failure without calling exit.
    if(term == null) { return null; }
    
    // Strategy Call: <exit>(<id>)
    term = exit_0_0.instance.invoke(context, term);
    if(term == null) { return null; }
    return term;
  } 
}
