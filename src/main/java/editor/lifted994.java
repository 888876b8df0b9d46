package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.remove_file_0_0;

/**
 * Releases one cached temp file (name, path) of the process: the file is removed when it still
 * exists. Never fails, so the purge goes on with the next file.
 */
final class lifted994 extends Strategy { public static final lifted994 instance = new lifted994();

  @Override public IStrategoTerm invoke(Context context, IStrategoTerm term) {
    IStrategoTerm pair = term;
  if(term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 2) {
    remove_file_0_0.instance.invoke(context, term.getSubterm(1));
  }
  return pair;
  }
}
