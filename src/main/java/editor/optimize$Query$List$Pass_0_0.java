/*
 * Walks an operation list and applies the single-step rewrite at the first position where it
 * matches, then keeps optimizing the remainder. At each position it first tries the step on the
 * list starting there. If the step succeeds, its new head is kept and the pass is retried on the
 * tail through try, so a failure further on leaves that tail unchanged. If the step fails, the
 * head is kept and the pass recurses into the tail, which must itself succeed. As a result, the
 * whole pass fails when no step matches anywhere, because the recursion ends at the empty list and
 * fails there.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.stratego_lib.try_1_0;

public class optimize$Query$List$Pass_0_0 extends Strategy 
{ 
  public static optimize$Query$List$Pass_0_0 instance = new optimize$Query$List$Pass_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) {
    ITermFactory termFactory = context.getFactory();
    context.push("optimizeQueryListPass_0_0");
    IStrategoTerm IMPLICIT_term_0_0 = term;
    // An empty list or a non-list skips straight to the repeated alternatives below, which fail at
    // once.
    if(term.getTermType() == IStrategoTerm.LIST && !((IStrategoList)term).isEmpty())
    {
      IStrategoTerm listTerm = term;
      // rewrite the front of the list, then try the pass on the rest
      term = optimize$Query$List$Pass$Step_0_0.instance.invoke(context, term);
      if(term != null && term.getTermType() == IStrategoTerm.LIST && !((IStrategoList)term).isEmpty())
      {
        IStrategoTerm head = ((IStrategoList)term).head();
        IStrategoTerm tail = ((IStrategoList)term).tail();
        // The annotations of the stepped list are put back onto the rebuilt cons cell, so
        // rewriting the tail does not drop them.
        IStrategoList annos = term.getAnnotations();
        // try_1_0 runs this same pass on the tail and returns the tail unchanged when the pass
        // fails, so a step at the front is enough for success.
        term = try_1_0.instance.invoke(context, tail, instance);
        if(term != null)
        {
          IStrategoList list1 = Term.checkListTail(term);
          if(list1 != null)
          {
            // For example [Insert(a), Insert(b), Insert(c)] steps to [Insert(conc(a, b)),
            // Insert(c)]; on [Insert(c)] the pass fails and try keeps it, giving [Insert(conc(a,
            // b)), Insert(c)] without a second merge in this pass.
            term = termFactory.annotateTerm(termFactory.makeListCons(head, list1), Term.checkListAnnos(termFactory, annos));
            context.popOnSuccess();
            return term;
      }}}
      term = listTerm;
      // keep the head and apply the pass to the tail
      if(term.getTermType() == IStrategoTerm.LIST && !((IStrategoList)term).isEmpty())
      {
        IStrategoTerm head = ((IStrategoList)term).head();
        IStrategoTerm tail = ((IStrategoList)term).tail();
        IStrategoList annos = term.getAnnotations();
        // Direct recursion, unlike the try above: if no step matches anywhere in the tail, this
        // call returns null and the current position fails too.
        term = invoke(context, tail);
        if(term != null)
        {
          IStrategoList list2 = Term.checkListTail(term);
          if(list2 != null)
          {
            term = termFactory.annotateTerm(termFactory.makeListCons(head, list2), Term.checkListAnnos(termFactory, annos));
            context.popOnSuccess();
            return term;
      }}}
    }
    // The same two alternatives are repeated from the original input, here with each failure
    // popping the frame and returning null.
    term = IMPLICIT_term_0_0;
        
    if(term.getTermType() != IStrategoTerm.LIST || ((IStrategoList)term).isEmpty())
    {
      context.popOnFailure();
      return null;
    }
    IStrategoTerm listTerm = term;
    term = optimize$Query$List$Pass$Step_0_0.instance.invoke(context, term);
    if(term != null && term.getTermType() == IStrategoTerm.LIST && !((IStrategoList)term).isEmpty())
    {
      IStrategoTerm head = ((IStrategoList)term).head();
      IStrategoTerm tail = ((IStrategoList)term).tail();
      IStrategoList annos = term.getAnnotations();
      term = try_1_0.instance.invoke(context, tail, instance);
      if(term != null)
      {
        IStrategoList list3 = Term.checkListTail(term);
        if(list3 != null)
        {
          term = termFactory.annotateTerm(termFactory.makeListCons(head, list3), Term.checkListAnnos(termFactory, annos));
          context.popOnSuccess();
          return term;
    }}}
    term = listTerm;
    if(term.getTermType() != IStrategoTerm.LIST || ((IStrategoList)term).isEmpty())
    {
      context.popOnFailure();
      return null;
    }
    IStrategoTerm head = ((IStrategoList)term).head();
    IStrategoTerm tail = ((IStrategoList)term).tail();
    IStrategoList annos = term.getAnnotations();
    term = invoke(context, tail);
    if(term == null)
    {
      context.popOnFailure();
      return null;
    }
    IStrategoList list4 = Term.checkListTail(term);
    if(list4 == null)
    {
      context.popOnFailure();
      return null;
    }
    term = termFactory.annotateTerm(termFactory.makeListCons(head, list4), Term.checkListAnnos(termFactory, annos));
    context.popOnSuccess();
    return term;
  }
  
  }
