/*
 * Returns the value under key const363 from $Property, ignoring the input term. When the lookup
 * fails, errf is called with that key and message const364, and the strategy fails only if errf
 * fails too.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class webdsl_dbname_0_0 extends Strategy 
{ 
  public static webdsl_dbname_0_0 instance = new webdsl_dbname_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) {
    context.push("webdsl_dbname_0_0");
    IStrategoTerm t_1;
    term = editor_2.const363;
    t_1 = term;
    term = $Property_0_0.instance.invoke(context, term);
    if (term == null) {
      term = t_1;
      term = errf_0_1.instance.invoke(context, term, editor_2.const364);
      if (term == null) {
        context.popOnFailure();
        return null;
      }
    }
    context.popOnSuccess();
    return term;
  }
}
