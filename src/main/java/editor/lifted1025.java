/*
 * Uses filter_1_0 with a new lifted1026 to keep the results for those list elements on which it
 * succeeds. reference reaches lifted1026 as nameRef and reference2 as sortRef, so swapping the two
 * assignments would swap their roles.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.filter_1_0;

final class lifted1025 extends Strategy { 
TermReference reference;
TermReference reference2;


  @Override public IStrategoTerm invoke(Context context, IStrategoTerm term) {
    lifted1026 lifted_lifted1026 = new lifted1026();
    lifted_lifted1026.nameRef = reference;
    lifted_lifted1026.sortRef = reference2;
    term = filter_1_0.instance.invoke(context, term, lifted_lifted1026);
  if(term != null)
    return term;
  return null;
  }
}
