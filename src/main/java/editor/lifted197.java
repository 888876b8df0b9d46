package editor;

import org.spoofax.interpreter.terms.IStrategoString;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/**
 * Filter of the JDBC path: keeps every SQL string except the empty one, which is no statement.
 */
final class lifted197 extends Strategy { public static final lifted197 instance = new lifted197();

  @Override public IStrategoTerm invoke(Context context, IStrategoTerm term) {
  if(term.getTermType() == IStrategoTerm.STRING && "".equals(((IStrategoString)term).stringValue()))
    return null;
  return term;
  }
}
