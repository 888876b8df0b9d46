/*
 * Returns the value under key const365 from $Property, ignoring the input term; when the lookup
 * fails it returns the default const366 instead, so this strategy always succeeds.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class webdsl_dbserver_0_0 extends Strategy 
{ 
  public static webdsl_dbserver_0_0 instance = new webdsl_dbserver_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) {
    context.push("webdsl_dbserver_0_0");
    term = editor_2.const365;
    term = $Property_0_0.instance.invoke(context, term);
    if (term == null) {
      term = editor_2.const366;
    }
    context.popOnSuccess();
    return term;
  }
}
