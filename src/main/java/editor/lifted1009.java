/*
 * Returns the very input term on success and null on failure, so it can serve as a keep-or-drop
 * test over directory entry names.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoString;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

final class lifted1009 extends Strategy { public static final lifted1009 instance = new lifted1009();

  @Override public IStrategoTerm invoke(Context context, IStrategoTerm term) {
    IStrategoTerm save4 = term;
    IStrategoTerm save5 = term;
    // succeeds for every term except the strings "." and ".."
  if(term.getTermType() != IStrategoTerm.STRING || !"..".equals(((IStrategoString)term).stringValue())) {
    term = save5;
    if(term.getTermType() != IStrategoTerm.STRING || !".".equals(((IStrategoString)term).stringValue())) {
      term = save4;
      return term;
    }
  }
  // Only ".." or "." get here; equals compares whole strings, so ".git" passes, and non-string
  // terms skip the cast via the short-circuit ||.
  return null;
  }
}
