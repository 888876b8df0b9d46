/*
 * Rewrites a non-empty list [h | t] into [h | a], where a is the tail after
 * advance$Transformations_0_1 runs on t. That call gets as its argument the result of
 * transform$For$Detection_0_1 on h with target.value. The TermReference fields act as pattern
 * variables. An unbound one (null value) is bound from the input, while a bound one must match its
 * part, or the strategy fails by returning null. The bindings stay in the instance after a call,
 * so a later call succeeds only if its parts match them.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;

final class lifted1176 extends Strategy 
{ 
  TermReference target;
  TermReference rest;
  TermReference head;
  TermReference transformed;
  TermReference advanced;

  @Override
  public IStrategoTerm invoke(Context tmpCtx, IStrategoTerm tmpTerm2)
  { 
    final ITermFactory termFactory = tmpCtx.getFactory(); 
    // A non-list or an empty list fails at once, before any reference is bound.
    if(tmpTerm2.getTermType() == IStrategoTerm.LIST && !(((IStrategoList) tmpTerm2).isEmpty())) {
      if(head.value == null) {
        head.value = ((IStrategoList) tmpTerm2).head();
      } else if(head.value != ((IStrategoList) tmpTerm2).head() && !head.value.match(((IStrategoList) tmpTerm2).head())) {
        return null;
      }
      if(rest.value == null) {
        rest.value = ((IStrategoList) tmpTerm2).tail();
      } else if(rest.value != ((IStrategoList) tmpTerm2).tail() && !rest.value.match(((IStrategoList) tmpTerm2).tail())) {
        return null;
      }
      if(head.value != null) {
        tmpTerm2 = transform$For$Detection_0_1.instance.invoke(tmpCtx, head.value, target.value);
        if(tmpTerm2 != null) {
          if(transformed.value == null) {
            transformed.value = tmpTerm2;
          } else if(transformed.value != tmpTerm2 && !transformed.value.match(tmpTerm2)) {
            return null;
          }
          if(rest.value != null) {
            tmpTerm2 = advance$Transformations_0_1.instance.invoke(tmpCtx, rest.value, transformed.value);
            if(tmpTerm2 != null) {
              if(advanced.value == null) {
                advanced.value = tmpTerm2;
              } else if(advanced.value != tmpTerm2 && !advanced.value.match(tmpTerm2)) {
                return null;
              }
              if(head.value != null && advanced.value != null) {
                // checkListTail gives null when advanced is not a list, so the build fails instead
                // of making an improper list.
                IStrategoList tailList = Term.checkListTail(advanced.value);
                if(tailList != null) {
                  // The original head is kept, and the transformed head only steers the tail. For
                  // [x, y] the result is [x | advance([y] | transform(x))].
                  tmpTerm2 = termFactory.makeListCons(
                    head.value, 
                    tailList
                  );
                  return tmpTerm2;
                }
              }
            }
          }
        }
      }
    }
    return null; 
  }
}
