package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;

final class lifted979 extends Strategy 
{ 
  TermReference g_574;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  { 
    // Accepts an annotation whose constructor name is g_574, and returns the annotation itself.
    if (g_574.value == null)
    {
      return null;
    }
    IStrategoTerm name = context.invokePrimitive("SSL_get_constructor", term, Term.NO_STRATEGIES, new IStrategoTerm[]{term});
    if (name == null || (name != g_574.value && !g_574.value.match(name)))
    {
      return null;
    }
    return term;
  }
}
