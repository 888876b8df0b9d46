/*
 * Reports the input term through log_0_3 with severity editor_2.constCritical0, message
 * editor_2.const303 and label.value as the logged term. It then invokes the library's exit_0_0 on
 * log's result to end the run.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.exit_0_0;
import org.strategoxt.stratego_lib.log_0_3;

final class lifted1190 extends Strategy 
{ 
  TermReference label;

  @Override
  public IStrategoTerm invoke(Context tmpCtx, IStrategoTerm tmpTerm37)
  { 
    IStrategoTerm severity;
    IStrategoTerm current;
    IStrategoTerm subject;
    severity = null;
    current = null;
    subject = null;
    current = tmpTerm37;
    severity = editor_2.constCritical0;
    subject = current;
    // The input travels as log's current term. Severity, message and label are its three term
    // arguments.
    tmpTerm37 = log_0_3.instance.invoke(tmpCtx, subject, severity, editor_2.const303, label.value);
    if(tmpTerm37 != null) {
      tmpTerm37 = exit_0_0.instance.invoke(tmpCtx, tmpTerm37);
      if(tmpTerm37 != null) {
        // Reached only if exit_0_0 hands back a term rather than ending the run.
        return tmpTerm37;
      }
    }
    return null;
  }
}
