/*
 * Loads properties once: if $Property already finds key const368, the input term is returned
 * unchanged. Otherwise three files are tried in order, const369, const372 and const374, each read
 * with read_properties_file and registered through dr_set_rule. The first file that both reads and
 * registers wins, and the properties read are returned. Only a failure on the last file makes the
 * strategy fail.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.dr_set_rule_0_3;

public class webdsl_load_properties_0_0 extends Strategy 
{ 
  public static webdsl_load_properties_0_0 instance = new webdsl_load_properties_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) {
    context.push("webdsl_load_properties_0_0");
    IStrategoTerm t_3, t_0, t_1, t_4, t_2, t_5;
    t_5 = term;
    term = $Property_0_0.instance.invoke(context, editor_2.const368);
    if (term == null) {
      term = t_5;
      t_5 = term;
      // If this file cannot be read, or its rule cannot be set, control moves on to the next file.
      term = read_properties_file_0_0.instance.invoke(context, editor_2.const369);
      if (term != null) {
        t_1 = term;
        t_3 = t_1;
        t_2 = t_3;
        t_4 = editor_2.const183;
        t_1 = t_4;
        t_3 = t_2;
        t_0 = t_3;
        t_3 = editor_2.const370;
        // dr_set_rule runs with the read properties as current term and const183, const370 and a
        // per-file last argument (const371 here).
        term = dr_set_rule_0_3.instance.invoke(context, t_0, t_1, t_3, editor_2.const371);
        if (term != null) {
          // Returns the properties read, not the result of dr_set_rule.
          term = t_2;
          context.popOnSuccess();
          return term;
        }
      }
      term = t_5;
      t_5 = term;
      term = read_properties_file_0_0.instance.invoke(context, editor_2.const372);
      if (term != null) {
        t_1 = term;
        t_3 = t_1;
        t_2 = t_3;
        t_4 = editor_2.const183;
        t_1 = t_4;
        t_3 = t_2;
        t_0 = t_3;
        t_3 = editor_2.const370;
        term = dr_set_rule_0_3.instance.invoke(context, t_0, t_1, t_3, editor_2.const373);
        if (term != null) {
          term = t_2;
          context.popOnSuccess();
          return term;
        }
      }
      term = t_5;
      t_5 = term;
      term = read_properties_file_0_0.instance.invoke(context, editor_2.const374);
      // Last resort: failing to read or register this file fails the whole strategy.
      if (term == null) {
        context.popOnFailure();
        return null;
      }
      t_1 = term;
      t_3 = t_1;
      t_2 = t_3;
      t_4 = editor_2.const183;
      t_1 = t_4;
      t_3 = t_2;
      t_0 = t_3;
      t_3 = editor_2.const370;
      term = dr_set_rule_0_3.instance.invoke(context, t_0, t_1, t_3, editor_2.const375);
      if (term == null) {
        context.popOnFailure();
        return null;
      }
      term = t_2;
    }
    context.popOnSuccess();
    return term;
  }
}
