package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

/**
 * Runs one SQL statement on the JDBC database v_80, a_81, b_81, c_81 (url, user, password, driver class),
 * as lifted198 does.
 */
final class lifted205 extends Strategy { 
TermReference v_80;
TermReference a_81;
TermReference b_81;
TermReference c_81;


  @Override public IStrategoTerm invoke(Context context, IStrategoTerm term) {
    lifted198 run = new lifted198();
    run.v_81 = v_80; run.w_81 = a_81; run.x_81 = b_81; run.y_81 = c_81;
    term = run.invoke(context, term);
    return term;
  }
}
