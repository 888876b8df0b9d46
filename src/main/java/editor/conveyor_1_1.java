/*
 * Folds strategy j_573 over a list from left to right, starting from accumulator k_573. Each
 * element is paired with the current accumulator as (element, accumulator), j_573 returns the next
 * accumulator, and the method recurses on the tail. The empty list yields the accumulator
 * unchanged. Any failure of j_573, or a term that is not a list, makes the whole fold fail.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class conveyor_1_1 extends Strategy 
{ 
  public static conveyor_1_1 instance = new conveyor_1_1();

  public IStrategoTerm invoke(Context context, IStrategoTerm term, Strategy j_573, IStrategoTerm k_573)
  { 
    ITermFactory termFactory = context.getFactory()
		;context.push("conveyor_1_1");
    // folds j_573 over the list, threading the accumulator k_573 through each element
    IStrategoTerm original = term;
    // Base case: an empty list returns the accumulator as it is, so folding [] with k_573 = 0
    // gives 0.
    if (term.getTermType() == IStrategoTerm.LIST && ((IStrategoList)term).isEmpty())
    {
      term = k_573;
    }
    else
    {
      term = original;
      IStrategoTerm firstTry = term;
      IStrategoTerm x_328 = null;
      IStrategoTerm y_328 = null;
      IStrategoTerm c_329 = null;
      if (term.getTermType() == IStrategoTerm.LIST && !((IStrategoList)term).isEmpty())
      {
        x_328 = ((IStrategoList)term).head();
        y_328 = ((IStrategoList)term).tail();
        c_329 = y_328;
        // For [a, b] with accumulator k, j_573 first sees (a, k); its result r becomes the
        // accumulator for [b], which then sees (b, r).
        term = termFactory.makeTuple(new IStrategoTerm[]{x_328, k_573});
        term = j_573.invoke(context, term);
        if (term != null)
        {
          term = invoke(context, c_329, j_573, term);
          if (term != null)
          {
            context.popOnSuccess();
            return term;
          }
        }
      }
      // When the first attempt failed, the same step is run once more on the unchanged list before
      // giving up.
      term = firstTry;
      IStrategoTerm secondTry = term;
      if (term.getTermType() != IStrategoTerm.LIST || !((IStrategoList)term).isEmpty())
      {
        term = secondTry;
        IStrategoTerm o_328 = null;
        IStrategoTerm p_328 = null;
        IStrategoTerm t_328 = null;
        // A term that is not a list fails here.
        if (term.getTermType() != IStrategoTerm.LIST || ((IStrategoList)term).isEmpty())
        {
          context.popOnFailure();
          return null;
        }
        o_328 = ((IStrategoList)term).head();
        p_328 = ((IStrategoList)term).tail();
        t_328 = p_328;
        term = termFactory.makeTuple(new IStrategoTerm[]{o_328, k_573});
        term = j_573.invoke(context, term);
        if (term == null || (term = invoke(context, t_328, j_573, term)) == null)
        {
          context.popOnFailure();
          return null;
        }
      }
      else
      {
        term = k_573;
      }
    }
    context.popOnSuccess();
    return term;
  }
}
