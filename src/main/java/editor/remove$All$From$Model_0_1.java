/*
 * Removes the elements of a list from a model one at a time. The head is removed with
 * remove$From$Model_0_1, and the resulting model goes with the tail into a recursive call. An
 * empty list returns the model as given, and a single failed removal makes the whole call fail
 * with null. For example, with [a, b] the model loses a, then b, and then the empty case returns
 * it.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class remove$All$From$Model_0_1 extends Strategy 
{ 
  public static remove$All$From$Model_0_1 instance = new remove$All$From$Model_0_1();

  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm model)
  {
    context.push("removeAllFromModel_0_1");
    IStrategoTerm original = term;

    // An empty list leaves the model unchanged
    if (term.getTermType() == IStrategoTerm.LIST &&
        ((IStrategoList)term).isEmpty())
    {
      term = model;
    }
    else
    {
      term = original;
      IStrategoTerm head = null;
      IStrategoTerm tail = null;
      if (term.getTermType() == IStrategoTerm.LIST &&
          !((IStrategoList)term).isEmpty())
      {
        head = ((IStrategoList)term).head();
        tail = ((IStrategoList)term).tail();
        // The model is the input of remove$From$Model_0_1 and head is its target, so the argument
        // order differs from this method's own.
        term = remove$From$Model_0_1.instance.invoke(context, model, head);
        if (term != null)
        {
          // The recursion carries the updated model forward, so each removal sees the result of
          // the ones before it.
          term = invoke(context, tail, term);
          if (term != null)
          {
            context.popOnSuccess();
            return term;
          }
        }
      }
      // Second attempt from the original term, with the same steps as the first; reached only
      // after those failed.
      term = original;
      if (term.getTermType() != IStrategoTerm.LIST ||
          !((IStrategoList)term).isEmpty())
      {
        // A non-list term passes the outer test and fails here.
        if (term.getTermType() != IStrategoTerm.LIST ||
            ((IStrategoList)term).isEmpty())
        {
          context.popOnFailure();
          return null;
        }
        head = ((IStrategoList)term).head();
        tail = ((IStrategoList)term).tail();
        term = remove$From$Model_0_1.instance.invoke(context, model, head);
        if (term == null || (term = invoke(context, tail, term)) == null)
        {
          context.popOnFailure();
          return null;
        }
      }
      else
      {
        term = model;
      }
    }
    context.popOnSuccess();
    return term;
  }
}
