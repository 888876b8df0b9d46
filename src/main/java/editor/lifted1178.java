/*
 * Rewrites a non-empty list [h | t] into [h | a], where a is the tail after
 * advance$Transformations_0_1 runs on t. That call gets as its argument the result of
 * transform$For$Detection_0_1 on h with target.value. Each TermReference field is bound from the
 * input while its value is null. Once bound, its part must match, or the strategy fails with null.
 * The bindings persist in the instance, so a later call must agree with the earlier ones.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;

final class lifted1178 extends Strategy 
{ 
  TermReference target;
  TermReference rest;
  TermReference transformed;
  TermReference head;
  TermReference advanced;

  @Override
  public IStrategoTerm invoke(Context tmpCtx, IStrategoTerm tmpTerm8)
  { 
    final ITermFactory termFactory = tmpCtx.getFactory(); 
    // Anything other than a non-empty list fails here without binding anything.
    if(tmpTerm8.getTermType() == IStrategoTerm.LIST && !(((IStrategoList) tmpTerm8).isEmpty())) {
      if(head.value == null) {
        head.value = ((IStrategoList) tmpTerm8).head();
      } else if(head.value != ((IStrategoList) tmpTerm8).head() && !head.value.match(((IStrategoList) tmpTerm8).head())) {
        return null;
      }
      if(rest.value == null) {
        rest.value = ((IStrategoList) tmpTerm8).tail();
      } else if(rest.value != ((IStrategoList) tmpTerm8).tail() && !rest.value.match(((IStrategoList) tmpTerm8).tail())) {
        return null;
      }
      if(head.value != null) {
        tmpTerm8 = transform$For$Detection_0_1.instance.invoke(tmpCtx, head.value, target.value);
        if(tmpTerm8 != null) {
          if(transformed.value == null) {
            transformed.value = tmpTerm8;
          } else if(transformed.value != tmpTerm8 && !transformed.value.match(tmpTerm8)) {
            return null;
          }
          if(rest.value != null) {
            tmpTerm8 = advance$Transformations_0_1.instance.invoke(tmpCtx, rest.value, transformed.value);
            if(tmpTerm8 != null) {
              if(advanced.value == null) {
                advanced.value = tmpTerm8;
              } else if(advanced.value != tmpTerm8 && !advanced.value.match(tmpTerm8)) {
                return null;
              }
              if(head.value != null && advanced.value != null) {
                // A null from checkListTail means advanced is no list, and the strategy then
                // fails.
                IStrategoList tailList = Term.checkListTail(advanced.value);
                if(tailList != null) {
                  // The untransformed head is put back in front. For [x, y] the result is [x |
                  // advance([y] | transform(x))].
                  tmpTerm8 = termFactory.makeListCons(
                    head.value, 
                    tailList
                  );
                  return tmpTerm8;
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
