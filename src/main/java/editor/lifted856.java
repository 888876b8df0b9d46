package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class lifted856 extends Strategy 
{ 
  TermReference m_572;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  { 
    // The cache key (constructor name, type) is the pair instanceof$Non$Optimized_0_1 checks
    // against the types in m_572.
    term = instanceof$Non$Optimized_0_1.instance.invoke(context, term, m_572.value);
    if (term == null)
    {
      return null;
    }
    return term;
  }
}
