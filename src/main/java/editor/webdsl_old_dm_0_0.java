/*
 * Reads the old data model. After properties are loaded, the file named by webdsl_old_dm_name is
 * opened with const389, one term is read from the stream, and the stream is closed. Any failure in
 * that chain calls errf on the original input with message const391. The saved term is then passed
 * to desugar$M3, and the strategy fails when no term was saved or desugaring fails.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.fclose_0_0;
import org.strategoxt.stratego_lib.read_from_stream_0_0;

public class webdsl_old_dm_0_0 extends Strategy 
{ 
  public static webdsl_old_dm_0_0 instance = new webdsl_old_dm_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) {
    context.push("webdsl_old_dm_0_0");
    IStrategoTerm t_2, t_0, t_1, t_3, t_4;
    // term read from the old data model file
    IStrategoTerm t_5 = null;
    t_4 = term;
    t_3 = term;
    term = webdsl_load_properties_0_0.instance.invoke(context, term);
    done:
    {
      failed:
      {
        if (term == null) break failed;
        t_0 = term;
        term = webdsl_open_old_dm_file_0_1.instance.invoke(context, t_0, editor_2.const389);
        if (term == null) break failed;
        t_1 = term;
        t_2 = t_1;
        term = t_2;
        t_2 = term;
        term = read_from_stream_0_0.instance.invoke(context, term);
        // When reading fails, errf is called on the stream with message const390, and its result
        // is kept as the read term.
        if (term == null) {
          term = t_2;
          term = errf_0_1.instance.invoke(context, term, editor_2.const390);
          if (term == null) break failed;
        }
        // t_5 is set only here, so it stays null unless this point was reached; the check before
        // desugaring relies on that.
        t_5 = term;
        term = t_1;
        // Closing comes after the term is saved; a failing close still runs the const391 errf
        // branch, though t_5 already holds the term.
        term = fclose_0_0.instance.invoke(context, term);
        if (term == null) break failed;
        break done;
      }
      // errf is given the original input, not the value of the step that failed.
      term = t_3;
      term = errf_0_1.instance.invoke(context, term, editor_2.const391);
      if (term == null) {
        context.popOnFailure();
        return null;
      }
    }
    term = t_4;
    if (t_5 != null) {
      term = desugar$M3_0_0.instance.invoke(context, t_5);
      if (term != null) {
        context.popOnSuccess();
        return term;
      }
    }
    context.popOnFailure();
    return null;
  }
}
