/*
 * Builds a fixed error message on each call, hands it to log with the critical level and i_454's
 * value, and reaches exit only when log succeeds.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.exit_0_0;
import org.strategoxt.stratego_lib.log_0_3;

/**
 * Logs the input that renameSingleObject could not match, i_454, at critical level, then calls
 * exit.
 */
final class lifted1305 extends Strategy 
{ 
  /**
   * Must be set by the caller before invoke, since invoke dereferences it without a null check.
   */
  TermReference i_454 = null;
  
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    IStrategoTerm message = context.getFactory().makeString("Internal error: with clause failed unexpectedly in renameSingleObject");
    term = log_0_3.instance.invoke(context, term, editor_2.constCritical0, message, i_454.value);
    // Null from log means failure; returning null passes that failure on, so exit never runs.
    if(term == null)
    {
      return null;
    }
    // Exit receives the term log returned, not the original input.
    return exit_0_0.instance.invoke(context, term);
  }
}
