package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

/**
 * Runs one SQL statement on the JDBC database r_83, s_83, u_83, v_83 (url, user, password, driver class),
 * as lifted198 does; the update path does not use its result.
 */
final class lifted217 extends Strategy { 
TermReference r_83;
TermReference s_83;
TermReference u_83;
TermReference v_83;


  @Override public IStrategoTerm invoke(Context context, IStrategoTerm term) {
    lifted198 run = new lifted198();
    run.v_81 = r_83; run.w_81 = s_83; run.x_81 = u_83; run.y_81 = v_83;
    term = run.invoke(context, term);
    return term;
  }
}
