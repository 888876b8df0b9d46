package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;

/**
 * Keeps an annotation unless its constructor is named y_568: MinCard(1) passes for "MaxCard" and
 * fails for "MinCard".
 */
final class lifted156 extends Strategy 
{ 
  TermReference y_568 = null;
  
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    IStrategoTerm cons = context.invokePrimitive("SSL_get_constructor", term, Term.NO_STRATEGIES, new IStrategoTerm[]{term});
    if(y_568.value.match(cons))
      return null;
    return term;
  }
}
