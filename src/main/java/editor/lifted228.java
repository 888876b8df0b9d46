package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

/**
 * Runs one SQL statement on the JDBC database u_82, w_82, x_82, y_82 (url, user, password, driver class),
 * as lifted198 does; the update path does not use its result.
 */
final class lifted228 extends Strategy { 
TermReference u_82;
TermReference w_82;
TermReference x_82;
TermReference y_82;


  @Override public IStrategoTerm invoke(Context context, IStrategoTerm term) {
    lifted198 run = new lifted198();
    run.v_81 = u_82; run.w_81 = w_82; run.x_81 = x_82; run.y_81 = y_82;
    term = run.invoke(context, term);
    return term;
  }
}
