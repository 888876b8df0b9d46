package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.call_0_2;
import org.strategoxt.stratego_lib.concat_strings_0_0;

/**
 * The child of execute$Sqls_0_1: runs the SQL client (editor_2.const278) in batch mode without
 * column names on database w_378 at host s_378, as user t_378 with password v_378, reading the
 * statements from the file u_378 and writing their output to the file y_378. Succeeds iff the
 * client ends with status 0; it stops at the first failing statement.
 */
final class lifted1080 extends Strategy { 
TermReference s_378;
TermReference t_378;
TermReference u_378;
TermReference v_378;
TermReference w_378;
TermReference y_378;


  @Override public IStrategoTerm invoke(Context context, IStrategoTerm term) {
    ITermFactory factory = context.getFactory();
  if(s_378.value == null || t_378.value == null || u_378.value == null || v_378.value == null || w_378.value == null || y_378.value == null)
    return null;
    IStrategoTerm host = concat_strings_0_0.instance.invoke(context, factory.makeList(editor_2.const281, s_378.value));
    IStrategoTerm user = concat_strings_0_0.instance.invoke(context, factory.makeList(editor_2.const179, t_378.value));
    IStrategoTerm password = concat_strings_0_0.instance.invoke(context, factory.makeList(editor_2.const180, v_378.value));
  if(host == null || user == null || password == null)
    return null;
    term = factory.makeList(editor_2.const279, editor_2.const280, host, user, password, w_378.value);
    term = call_0_2.instance.invoke(context, factory.makeTuple(u_378.value, y_378.value), editor_2.const278, term);
    return term;
  }
}
