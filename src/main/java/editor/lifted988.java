package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.exit_0_0;
import org.strategoxt.stratego_lib.log_0_3;

/**
 * Logs the current term at critical severity with editor_2.const312 and z_346, then calls exit. If
 * logging fails, exit is skipped and this fails.
 */
final class lifted988 extends Strategy 
{ 
  TermReference z_346;

  @Override
  public IStrategoTerm invoke(Context tmpCtx, IStrategoTerm tmpTerm988)
  { 
    IStrategoTerm severity;
    IStrategoTerm current;
    IStrategoTerm subject;
    severity = null;
    current = null;
    subject = null;
    current = tmpTerm988;
    severity = editor_2.constCritical0;
    subject = current;
    tmpTerm988 = log_0_3.instance.invoke(tmpCtx, subject, severity, editor_2.const312, z_346.value);
    if(tmpTerm988 != null) {
      tmpTerm988 = exit_0_0.instance.invoke(tmpCtx, tmpTerm988);
      if(tmpTerm988 != null) {
        return tmpTerm988;
      }
    }
    return null;
  }
}
