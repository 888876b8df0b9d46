package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;

final class lifted983 extends Strategy 
{ 
  TermReference h_574;
  TermReference i_574;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  { 
    // The input is the annotation list; the annotation h_574(i_574) is put in front of it.
    IStrategoList annos = Term.checkListTail(term);
    if (annos == null || h_574.value == null || i_574.value == null)
    {
      return null;
    }
    IStrategoTerm anno = context.invokePrimitive("SSL_mkterm", term, Term.NO_STRATEGIES, new IStrategoTerm[]{h_574.value, context.getFactory().makeListCons(i_574.value, (IStrategoList)editor_2.constNil0)});
    if (anno == null)
    {
      return null;
    }
    return context.getFactory().makeListCons(anno, annos);
  }
}
