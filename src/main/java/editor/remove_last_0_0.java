/*
 * Returns a list without its last element by recursing on the tail. A one-element list yields the
 * empty list. A list of two or more elements keeps its head in front of the result of the same
 * strategy applied to the rest. An empty list or a non-list term makes it fail. If the recursive
 * branch fails, it is run a second time before the strategy gives up.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;

public class remove_last_0_0 extends Strategy 
{ 
  public static remove_last_0_0 instance = new remove_last_0_0();

   
  @Override public IStrategoTerm invoke(Context context, IStrategoTerm term) { 
    ITermFactory factory = context.getFactory();
    context.push("remove_last_0_0");
    IStrategoTerm input = term;
    IStrategoTerm singleTail;
    // A one-element list becomes the empty list; longer lists keep their head and recurse on the rest
    if(term.getTermType() != IStrategoTerm.LIST || ((IStrategoList)term).isEmpty()
        || (singleTail = ((IStrategoList)term).tail()).getTermType() != IStrategoTerm.LIST || !((IStrategoList)singleTail).isEmpty())
    {
      term = input;
      IStrategoTerm recurseInput = term;
      IStrategoTerm head = null;
      IStrategoTerm second = null;
      IStrategoTerm rest = null;
      IStrategoTerm shortened = null;
      IStrategoTerm list = null;
      // Both a head and a second element must exist here; a one-element list has already gone to
      // the else branch at the end.
      if(term.getTermType() == IStrategoTerm.LIST && !((IStrategoList)term).isEmpty())
      {
        head = ((IStrategoList)term).head();
        IStrategoTerm tail = ((IStrategoList)term).tail();
        if(tail.getTermType() == IStrategoTerm.LIST && !((IStrategoList)tail).isEmpty())
        {
          second = ((IStrategoList)tail).head();
          rest = ((IStrategoList)tail).tail();
          list = term;
          // When checkListTail gives null, this attempt is abandoned and the retry below runs.
          IStrategoList restList = Term.checkListTail(rest);
          if(restList != null)
          {
            term = (IStrategoTerm) factory.makeListCons(second, restList);
            // Example: [a, b, c] calls itself on [b, c], which calls itself on [c] and gets [];
            // that builds [b] and then [a, b]. This makes one nested call for each element after
            // the first.
            term = invoke(context, term);
            if(term != null)
            {
              shortened = term;
              term = list;
              IStrategoList shortenedList = Term.checkListTail(shortened);
              if(shortenedList != null)
              {
                term = (IStrategoTerm) factory.makeListCons(head, shortenedList);
                context.popOnSuccess();
                return term;
              }
            }
          }
        }
      }
      // Second attempt from the original input: the same singleton test and recursion, but now the
      // strategy fails at the first step that does not hold.
      term = recurseInput;
      IStrategoTerm retryInput = term;
      IStrategoTerm retrySingleTail;
      if(term.getTermType() == IStrategoTerm.LIST && !((IStrategoList)term).isEmpty()
          && (retrySingleTail = ((IStrategoList)term).tail()).getTermType() == IStrategoTerm.LIST && ((IStrategoList)retrySingleTail).isEmpty())
      {
        term = editor_2.constNil0;
      }
      else
      {
        term = retryInput;
        IStrategoTerm retryHead = null;
        IStrategoTerm retrySecond = null;
        IStrategoTerm retryRest = null;
        IStrategoTerm retryShortened = null;
        IStrategoTerm retryList = null;
        // Empty lists and non-lists fail here, so the strategy never returns a result for them.
        if(term.getTermType() != IStrategoTerm.LIST || ((IStrategoList)term).isEmpty())
        {
          context.popOnFailure(); 
          return null; 
        }
        retryHead = ((IStrategoList)term).head();
        IStrategoTerm retryTail = ((IStrategoList)term).tail();
        if(retryTail.getTermType() != IStrategoTerm.LIST || ((IStrategoList)retryTail).isEmpty())
        {
          context.popOnFailure(); 
          return null; 
        }
        retrySecond = ((IStrategoList)retryTail).head();
        retryRest = ((IStrategoList)retryTail).tail();
        retryList = term;
        IStrategoList retryRestList = Term.checkListTail(retryRest);
        if(retryRestList == null)
        {
          context.popOnFailure(); 
          return null; 
        }
        term = (IStrategoTerm) factory.makeListCons(retrySecond, retryRestList);
        term = invoke(context, term);
        if(term == null)
        {
          context.popOnFailure(); 
          return null; 
        }
        retryShortened = term;
        term = retryList;
        IStrategoList retryShortenedList = Term.checkListTail(retryShortened);
        if(retryShortenedList == null)
        {
          context.popOnFailure(); 
          return null; 
        }
        term = (IStrategoTerm) factory.makeListCons(retryHead, retryShortenedList);
      }
    }
    else
    {
      // One-element list: its only element is dropped, giving the shared empty-list constant.
      term = editor_2.constNil0;
    }
    context.popOnSuccess();
    return term;
  } 
}
