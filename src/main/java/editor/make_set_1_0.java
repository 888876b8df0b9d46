package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.SRTS_all;
import org.strategoxt.lang.Strategy;

/**
 * Removes duplicates from a list, keeping the first occurrence: an element is dropped when eq
 * succeeds on the pair (kept, element) for an element kept before it. For example, with eq
 * comparing names, [a1, b, a2] gives [a1, b]. A non-list fails.
 */
public class make_set_1_0 extends Strategy 
{ 
  public static make_set_1_0 instance = new make_set_1_0();

  @Override public IStrategoTerm invoke(Context context, IStrategoTerm term, Strategy eq)
  {
    context.push("make_set_1_0");
    if(term.getTermType() != IStrategoTerm.LIST)
    {
      context.popOnFailure();
      return null;
    }
    java.util.List<IStrategoTerm> kept = new java.util.ArrayList<IStrategoTerm>();
    next:
    for(IStrategoTerm element : SRTS_all.children(term))
    {
      for(IStrategoTerm earlier : kept)
        if(eq.invoke(context, context.getFactory().makeTuple(earlier, element)) != null)
          continue next;
      kept.add(element);
    }
    context.popOnSuccess();
    return context.getFactory().makeList(kept.toArray(new IStrategoTerm[0]));
  }
}
