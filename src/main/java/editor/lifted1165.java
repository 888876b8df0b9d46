package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.exit_0_0;
import org.strategoxt.stratego_lib.log_0_3;

final class lifted1165 extends Strategy 
{ 
  TermReference local_0_message_64 = null;
  
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    IStrategoTerm local_1_level = null;
    IStrategoTerm original_term = null;
    IStrategoTerm local_1_applied = null;
    
    original_term = term;
    // The level is fixed to editor_2.constCritical0, and the untouched input is what gets logged.
    local_1_level = editor_2.constCritical0;
    local_1_applied = original_term;
    
    // If logging fails, this fails and exit_0_0 is never reached.
    term = log_0_3.instance.invoke(context, local_1_applied, local_1_level, editor_2.const301, local_0_message_64.value);
    if (term != null)
    {
      // exit_0_0 ends the run instead of handing a term back.
      term = exit_0_0.instance.invoke(context, term);
    }
    else
    {
      return null;
    }
    return term;
  }
}
