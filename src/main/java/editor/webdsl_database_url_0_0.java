/*
 * Builds one string by concatenating four parts: const358, the server from webdsl_dbserver,
 * const188, and the database name from webdsl_dbname. Both lookups receive the original input, and
 * failure of the name lookup or of the concatenation fails the strategy.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.concat_strings_0_0;

public class webdsl_database_url_0_0 extends Strategy 
{ 
  public static webdsl_database_url_0_0 instance = new webdsl_database_url_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) {
    final ITermFactory termFactory = context.getFactory();
    context.push("webdsl_database_url_0_0");
    IStrategoTerm t_0, t_1, t_2, t_3, t_4;
    t_4 = term;
    term = webdsl_dbserver_0_0.instance.invoke(context, term);
    if (term != null) {
      t_0 = term;
      // Restores the input, because the server lookup replaced term and the name lookup must see
      // the same input.
      term = t_4;
      term = webdsl_dbname_0_0.instance.invoke(context, term);
      if (term != null) {
        t_1 = term;
        // The assignments below only reorder values; with const358 "p", server "s", const188 "/"
        // and name "n" the list is ["p","s","/","n"] and the result "ps/n".
        t_3 = t_1;
        t_1 = editor_2.const188;
        t_2 = t_3;
        t_3 = t_2;
        t_2 = t_0;
        t_0 = t_3;
        t_3 = editor_2.const358;
        term = termFactory.makeListCons(t_3, termFactory.makeListCons(t_2, termFactory.makeListCons(t_1, termFactory.makeListCons(t_0, (IStrategoList) editor_2.constNil0))));
        term = concat_strings_0_0.instance.invoke(context, term);
        if (term != null) {
          context.popOnSuccess();
          return term;
        }
      }
    }
    context.popOnFailure();
    return null;
  }
}
