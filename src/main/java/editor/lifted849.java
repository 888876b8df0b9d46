package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.exit_0_0;
import org.strategoxt.stratego_lib.log_0_3;

/**
 * Logs the current term at critical severity with editor_2.const308 and z_256, then calls exit. If
 * logging fails, exit is skipped and this fails.
 */
final class lifted849 extends Strategy 
{ 
  TermReference z_256;

  @Override
  public IStrategoTerm invoke(Context tmpCtx, IStrategoTerm tmpTerm849)
  { 
    IStrategoTerm severity;
    IStrategoTerm current;
    IStrategoTerm subject;
    severity = null;
    current = null;
    subject = null;
    current = tmpTerm849;
    severity = editor_2.constCritical0;
    subject = current;
    tmpTerm849 = log_0_3.instance.invoke(tmpCtx, subject, severity, editor_2.const308, z_256.value);
    if(tmpTerm849 != null) {
      tmpTerm849 = exit_0_0.instance.invoke(tmpCtx, tmpTerm849);
      if(tmpTerm849 != null) {
        return tmpTerm849;
      }
    }
    return null;
  }
}
