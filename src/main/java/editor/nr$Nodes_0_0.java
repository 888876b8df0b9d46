package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/**
 * The number of nodes of a term as an int: one for the term itself plus those of its subterms.
 * Lists and tuples count like applications, and strings and numbers are single nodes.
 */
public class nr$Nodes_0_0 extends Strategy 
{ 
  public static nr$Nodes_0_0 instance = new nr$Nodes_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    return context.getFactory().makeInt(count(term));
  }

  private static int count(IStrategoTerm term)
  {
    int nodes = 1;
    for (int i = 0; i < term.getSubtermCount(); i++)
    {
      nodes += count(term.getSubterm(i));
    }
    return nodes;
  }
}
