/*
 * Opens the old data model file: the name from webdsl_old_dm_name is paired with the argument t_0
 * and passed to fopen, whose stream is returned. If fopen fails, errf gets the (name, t_0) tuple
 * and message const388, and its result is returned instead. A failing name lookup fails the
 * strategy.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.fopen_0_0;

public class webdsl_open_old_dm_file_0_1 extends Strategy 
{ 
  public static webdsl_open_old_dm_file_0_1 instance = new webdsl_open_old_dm_file_0_1();

  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm t_0) {
    final ITermFactory termFactory = context.getFactory();
    context.push("webdsl_open_old_dm_file_0_1");
    term = webdsl_old_dm_name_0_0.instance.invoke(context, term);
    if (term != null) {
      term = termFactory.makeTuple(new IStrategoTerm[]{term, t_0});
      // The tuple is kept in t_0 so that, if fopen fails, errf receives the name and argument
      // together.
      t_0 = term;
      term = fopen_0_0.instance.invoke(context, term);
      if (term != null) {
        context.popOnSuccess();
        return term;
      }
      term = t_0;
      term = errf_0_1.instance.invoke(context, term, editor_2.const388);
      if (term != null) {
        context.popOnSuccess();
        return term;
      }
    }
    context.popOnFailure();
    return null;
  }
}
