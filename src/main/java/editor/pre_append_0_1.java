/*
 * Prepends the element argument to the current term when that term is a list, returning the new
 * cons cell; any other term makes the strategy fail with null.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;

public class pre_append_0_1 extends Strategy 
{ 
  public static pre_append_0_1 instance = new pre_append_0_1();

  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm element) {
    ITermFactory termFactory = context.getFactory();
    IStrategoTerm IMPLICIT_term_0_0 = term;
    IStrategoTerm current = term, tail = null;
    
    current = term;
    tail = term;
    term = current;
    // checkListTail gives the term as a list, or null when it is not one; the second identical
    // check only decides between failure and the same prepend.
    IStrategoList list1 = Term.checkListTail(tail);
    if(list1 == null)
    {
      term = IMPLICIT_term_0_0;
      current = term;
      tail = term;
      term = current;
      IStrategoList list2 = Term.checkListTail(tail);
      if(list2 == null)
      {
        // The context frame is pushed only on this failing path, just before it is popped as a
        // failure.
        context.push("pre_append_0_1");
      context.popOnFailure();
      return null;
      }
      // The element becomes the head and the input list is reused unchanged as the tail.
      term = termFactory.makeListCons(element, list2);
    }
    else
    {
      term = termFactory.makeListCons(element, list1);
    }
    return term;
  }

}
