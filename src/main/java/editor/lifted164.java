package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/**
 * Turns one query of the JDBC query path into its SQL string with query$To$String_0_0.
 */
final class lifted164 extends Strategy { public static final lifted164 instance = new lifted164();

  @Override public IStrategoTerm invoke(Context context, IStrategoTerm term) {
    term = query$To$String_0_0.instance.invoke(context, term);
    return term;
  }
}
