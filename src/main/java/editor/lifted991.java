/*
 * Removes from a term every annotation whose constructor name matches p_574. It walks the
 * annotation list once and rebuilds it only when something was dropped.
 */
package editor;

import java.util.ArrayList;
import java.util.List;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;

final class lifted991 extends Strategy 
{ 
  TermReference p_574;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  { 
    ITermFactory termFactory = context.getFactory();
    // Keeps the annotations whose constructor name is not p_574, in their order; a node without
    // such an annotation is returned unchanged.
    IStrategoList annos = term.getAnnotations();
    List<IStrategoTerm> kept = new ArrayList<IStrategoTerm>();
    for (IStrategoList rest = annos; !rest.isEmpty(); rest = rest.tail())
    {
      IStrategoTerm name = context.invokePrimitive("SSL_get_constructor", rest.head(), Term.NO_STRATEGIES, new IStrategoTerm[]{rest.head()});
      // An annotation whose constructor name cannot be read is kept rather than dropped.
      if (name == null || !p_574.value.match(name))
      {
        kept.add(rest.head());
      }
    }
    // Comparing the counts shows whether any annotation was dropped without a second pass.
    if (kept.size() == annos.getSubtermCount())
    {
      return term;
    }
    // annotateTerm replaces the whole annotation list, so [A(1), B(2)] with p_574 matching "B"
    // becomes [A(1)].
    return termFactory.annotateTerm(term, termFactory.makeList(kept.toArray(new IStrategoTerm[0])));
  }
}
