/*
 * Ignores its input and the context and always succeeds with the constant editor_2.const185; it
 * never returns null.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

final class lifted1013 extends Strategy { public static final lifted1013 instance = new lifted1013();

  @Override public IStrategoTerm invoke(Context context, IStrategoTerm term) {
    term = editor_2.const185;
    return term;
  }
}
