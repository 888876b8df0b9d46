/*
 * Looks up a configuration value with $Property under the fixed key const367, ignoring the input
 * term; the strategy fails when the lookup fails, with no fallback.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class webdsl_app_name_0_0 extends Strategy 
{ 
  public static webdsl_app_name_0_0 instance = new webdsl_app_name_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) {
    context.push("webdsl_app_name_0_0");
    term = $Property_0_0.instance.invoke(context, editor_2.const367);
    if (term != null) {
      context.popOnSuccess();
      return term;
    }
    context.popOnFailure();
    return null;
  }
}
