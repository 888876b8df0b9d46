package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

/**
 * The child of execute$Sqls_0_1's second attempt: runs the SQL client as lifted1080 does, on host
 * h_377, user i_377, password k_377, database l_377, SQL file j_377 and output file n_377.
 */
final class lifted1085 extends Strategy { 
TermReference h_377;
TermReference i_377;
TermReference j_377;
TermReference k_377;
TermReference l_377;
TermReference n_377;


  @Override public IStrategoTerm invoke(Context context, IStrategoTerm term) {
    lifted1080 run = new lifted1080();
    run.s_378 = h_377; run.t_378 = i_377; run.u_378 = j_377; run.v_378 = k_377; run.w_378 = l_377; run.y_378 = n_377;
    term = run.invoke(context, term);
    return term;
  }
}
