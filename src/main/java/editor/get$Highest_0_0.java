/*
 * Computes a value for a list by recursion. A one-element list yields const1. For a longer list,
 * the first element is bound in a TermReference and handed to a lifted strategy that map applies
 * to each tail element; if that map succeeds, the result is const1. Otherwise the result for the
 * tail is combined with const1 through addi. Empty lists and non-lists fail. The matching logic
 * appears twice: the second copy runs when the first breaks out, and only that copy pops with
 * failure.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.addi_0_0;
import org.strategoxt.stratego_lib.map_1_0;

public class get$Highest_0_0 extends Strategy 
{ 
  public static get$Highest_0_0 instance = new get$Highest_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) 
  {
    ITermFactory termFactory = context.getFactory();
    context.push("getHighest_0_0");
    IStrategoTerm original = term;
    IStrategoTerm tail = null;
    // Matches a list with exactly one element: it is non-empty and its tail is an empty list.
    if (term.getTermType() == IStrategoTerm.LIST && !((IStrategoList)term).isEmpty() && (tail = ((IStrategoList)term).tail()).getTermType() == IStrategoTerm.LIST && ((IStrategoList)tail).isEmpty())
    {
      // A single-element list yields const1 directly.
      term = editor_2.const1;
    }
    else
    {
      term = original;
      // Holds the first element so that the lifted strategy can see it. It starts empty, so the
      // first head check always binds it.
      TermReference head = new TermReference();
      IStrategoTerm rest = null;
      do 
      {
        // An empty list or a non-list leaves the block. The do-while(false) exists only so that
        // break can jump to the second attempt.
        if (term.getTermType() != IStrategoTerm.LIST || ((IStrategoList)term).isEmpty())
        {
          break;
        }
        if (head.value == null)
        {
          head.value = ((IStrategoList)term).head();
        }
        else
        {
          if (head.value != ((IStrategoList)term).head() && !head.value.match(((IStrategoList)term).head()))
          {
            break;
          }
        }
        rest = ((IStrategoList)term).tail();
        term = rest;
        // A one-element list already matched the first case, so a tail that is empty or not a list
        // breaks here.
        if (term.getTermType() != IStrategoTerm.LIST || ((IStrategoList)term).isEmpty())
        {
          break;
        }
        term = rest;
        // matchHead receives the bound reference before the map runs. map_1_0 succeeds only if the
        // lifted strategy succeeds on every tail element.
        lifted1172 matchHead = new lifted1172();
        matchHead.bound = head;
        term = map_1_0.instance.invoke(context, term, matchHead);
        if (term != null)
        {
          term = editor_2.const1;
          context.popOnSuccess();
          return term;
        }
        // Otherwise the method recurses on the tail, so recursion depth grows with list length.
        // For example, with [a, b, c], if the map fails on [b, c] but succeeds on [c], the inner
        // call returns const1 and this level returns addi of (const1, const1).
        term = invoke(context, rest);
        if (term == null)
        {
          break;
        }
        term = termFactory.makeTuple(term, editor_2.const1);
        // addi adds the two integers in the tuple, so a non-integer recursive result makes this
        // step fail.
        term = addi_0_0.instance.invoke(context, term);
        if (term != null)
        {
          context.popOnSuccess();
          return term;
        }
      }
      while (false);
      // The second attempt repeats the same matching from the saved input. Here every failure pops
      // the frame and returns null.
      term = original;
      IStrategoTerm retryTail = null;
      if (term.getTermType() == IStrategoTerm.LIST && !((IStrategoList)term).isEmpty() && (retryTail = ((IStrategoList)term).tail()).getTermType() == IStrategoTerm.LIST && ((IStrategoList)retryTail).isEmpty())
      {
        term = editor_2.const1;
      }
      else
      {
        term = original;
        TermReference retryHead = new TermReference();
        IStrategoTerm retryRest = null;
        do 
        {
          if (term.getTermType() != IStrategoTerm.LIST || ((IStrategoList)term).isEmpty())
          {
            context.popOnFailure();
            return null;
          }
          if (retryHead.value == null)
          {
            retryHead.value = ((IStrategoList)term).head();
          }
          else
          {
            if (retryHead.value != ((IStrategoList)term).head() && !retryHead.value.match(((IStrategoList)term).head()))
            {
              context.popOnFailure();
              return null;
            }
          }
          retryRest = ((IStrategoList)term).tail();
          term = retryRest;
          if (term.getTermType() != IStrategoTerm.LIST || ((IStrategoList)term).isEmpty())
          {
            context.popOnFailure();
            return null;
          }
          term = retryRest;
          lifted1173 matchRetryHead = new lifted1173();
          matchRetryHead.bound = retryHead;
          term = map_1_0.instance.invoke(context, term, matchRetryHead);
          if (term != null)
          {
            term = editor_2.const1;
            // Leaves the block with const1 as the result and reaches the shared popOnSuccess.
            break;
          }
          term = invoke(context, retryRest);
          if (term == null)
          {
            context.popOnFailure();
            return null;
          }
          term = termFactory.makeTuple(term, editor_2.const1);
          term = addi_0_0.instance.invoke(context, term);
          if (term == null)
          {
            context.popOnFailure();
            return null;
          }
        }
        while (false);
      }
    }
    // Reached from a single-element match, or from a success during the second attempt.
    context.popOnSuccess();
    return term;
  }
  
}
