/*
 * Applies one top-down rewrite to the input term for each element of list, passing the result from
 * one element to the next by recursion. For each head element, a traversal runs with lifted1155,
 * which is given the item reference and that element; if that traversal or the recursion on the
 * tail fails, the same step is retried with lifted1157. An empty list ends the recursion and
 * returns the term unchanged. A list argument that is not a list fails.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.topdown_1_0;

public class insert_all_before_0_2 extends Strategy 
{ 
  public static insert_all_before_0_2 instance = new insert_all_before_0_2();

  @Override public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm itemArg, IStrategoTerm list)
  {
    final TermReference item = new TermReference(itemArg);
    context.push("insert_all_before_0_2");
    IStrategoTerm saved = term;
    IStrategoTerm subject = term;
    term = list;
    // Example: with list [a, b] the term is rewritten for a, the call recurses with [b] and
    // rewrites for b, and the recursion with [] returns the term as it stands.
    if(term.getTermType() == IStrategoTerm.LIST && ((IStrategoList)term).isEmpty())
    {
      term = subject;
    }
    else
    {
      term = saved;
      IStrategoTerm saved1 = term;
      TermReference head = new TermReference();
      IStrategoTerm tail = null;
      IStrategoTerm subject1 = term;
      term = list;
      attempt:
      {
        if(term.getTermType() == IStrategoTerm.LIST && !((IStrategoList)term).isEmpty())
        {
          // head is a fresh reference, so it is always bound to the list's first element here.
          if(head.value == null)
            head.value = ((IStrategoList)term).head();
          else if(head.value != ((IStrategoList)term).head() && !head.value.match(((IStrategoList)term).head()))
            break attempt;
          tail = ((IStrategoList)term).tail();
          term = subject1;
          lifted1155 topdownStrategy = new lifted1155();
          topdownStrategy.target = item;
          topdownStrategy.newTerm = head;
          term = topdown_1_0.instance.invoke(context, term, topdownStrategy);
          if(term != null)
          {
            // The recursion passes the same item and the tail, so each call consumes one element
            // and the recursion depth equals the list length.
            term = invoke(context, term, item.value, tail);
            if(term != null)
            {
              context.popOnSuccess();
              return term;
            }
          }
        }
      }
      // Restores the input term so that the lifted1157 attempt starts from the unrewritten term
      // rather than a partial result.
      term = saved1;
      IStrategoTerm saved2 = term;
      IStrategoTerm subject2 = term;
      term = list;
      if(term.getTermType() != IStrategoTerm.LIST || !((IStrategoList)term).isEmpty())
      {
        term = saved2;
        TermReference head2 = new TermReference();
        IStrategoTerm tail2 = null;
        IStrategoTerm subject3 = term;
        term = list;
        if(term.getTermType() != IStrategoTerm.LIST || ((IStrategoList)term).isEmpty())
        {
          context.popOnFailure();
          return null;
        }
        if(head2.value == null)
          head2.value = ((IStrategoList)term).head();
        else if(head2.value != ((IStrategoList)term).head() && !head2.value.match(((IStrategoList)term).head()))
        {
          context.popOnFailure();
          return null;
        }
        tail2 = ((IStrategoList)term).tail();
        term = subject3;
        lifted1157 topdownStrategy = new lifted1157();
        topdownStrategy.target = item;
        topdownStrategy.element = head2;
        term = topdown_1_0.instance.invoke(context, term, topdownStrategy);
        if(term == null || (term = invoke(context, term, item.value, tail2)) == null)
        {
          context.popOnFailure();
          return null;
        }
      }
      else
      {
        term = subject2;
      }
    }
    context.popOnSuccess();
    return term;
  }

}
