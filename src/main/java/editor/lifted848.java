/*
 * Builds an address annotation with the SSL_mkterm primitive and attaches it to the element
 * through add_anno. The strategy returns null when i_572 is unbound, the input is not a 2-tuple,
 * the annotation cannot be built or add_anno fails.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;

final class lifted848 extends Strategy 
{ 
  TermReference i_572;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  { 
    ITermFactory termFactory = context.getFactory();
    // The input is the pair (element, address); the element gets the annotation i_572(address).
    if (i_572.value == null || term.getTermType() != IStrategoTerm.TUPLE || term.getSubtermCount() != 2)
    {
      return null;
    }
    IStrategoTerm element = term.getSubterm(0);
    // The address is wrapped in a one-element list because SSL_mkterm takes a constructor name and
    // a list of arguments, so name N with address p gives N(p).
    IStrategoTerm anno = context.invokePrimitive("SSL_mkterm", term, Term.NO_STRATEGIES, new IStrategoTerm[]{i_572.value, termFactory.makeListCons(term.getSubterm(1), (IStrategoList)editor_2.constNil0)});
    if (anno == null)
    {
      return null;
    }
    term = add_anno_0_1.instance.invoke(context, element, anno);
    if (term == null)
    {
      return null;
    }
    return term;
  }
}
