/*
 * Runs err_0_1 on the current term with the given message, ignores its result and returns null
 * after popOnFailure, so every call fails.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.err_0_1;

public class errf_0_1 extends Strategy 
{ 
  public static errf_0_1 instance = new errf_0_1();

  // Reports the error, then always fails
  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm message) {
    context.push("errf_0_1");
    term = err_0_1.instance.invoke(context, term, message);
    context.popOnFailure();
    return null;
  }

}
