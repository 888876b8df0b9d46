package editor;

import org.spoofax.interpreter.terms.IStrategoString;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/**
 * Filter of the JDBC path: keeps every SQL string except the empty one, which is no statement.
 */
final class lifted203 extends Strategy { public static final lifted203 instance = new lifted203();

  @Override public IStrategoTerm invoke(Context context, IStrategoTerm term) {
  if(term.getTermType() == IStrategoTerm.STRING && "".equals(((IStrategoString)term).stringValue()))
    return null;
  return term;
  }
}
