/*
 * Logs message.value at the constCritical0 level with the constant const301, using the input term.
 * It then calls exit_0_0 on what the logging step returned. It fails only if log_0_3 fails.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.exit_0_0;
import org.strategoxt.stratego_lib.log_0_3;

final class lifted1167 extends Strategy 
{ 
  TermReference message = null;
  
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    IStrategoTerm level = null;
    IStrategoTerm original_term = null;
    IStrategoTerm applied = null;
    
    original_term = term;
    level = editor_2.constCritical0;
    applied = original_term;
    
    // message is dereferenced here, so it must hold a value before this strategy is invoked.
    term = log_0_3.instance.invoke(context, applied, level, editor_2.const301, message.value);
    if (term != null)
    {
      // Exit is reached only on the success branch, so a failed log returns null instead of
      // exiting.
      term = exit_0_0.instance.invoke(context, term);
    }
    else
    {
      return null;
    }
    return term;
  }
}
