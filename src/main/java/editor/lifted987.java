package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.exit_0_0;
import org.strategoxt.stratego_lib.log_0_3;

/**
 * Logs the current term at critical severity with editor_2.const312 and k_347, then calls exit. If
 * logging fails, exit is skipped and this fails.
 */
final class lifted987 extends Strategy 
{ 
  TermReference k_347;

  @Override
  public IStrategoTerm invoke(Context tmpCtx, IStrategoTerm tmpTerm987)
  { 
    IStrategoTerm severity;
    IStrategoTerm current;
    IStrategoTerm subject;
    severity = null;
    current = null;
    subject = null;
    current = tmpTerm987;
    severity = editor_2.constCritical0;
    subject = current;
    tmpTerm987 = log_0_3.instance.invoke(tmpCtx, subject, severity, editor_2.const312, k_347.value);
    if(tmpTerm987 != null) {
      tmpTerm987 = exit_0_0.instance.invoke(tmpCtx, tmpTerm987);
      if(tmpTerm987 != null) {
        return tmpTerm987;
      }
    }
    return null;
  }
}
