package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class lifted1175 extends Strategy 
{ 
  TermReference transformation = null;
  
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    // transformation is read at call time and must already be bound.
    term = advance$Transformation_0_1.instance.invoke(context, term, transformation.value);
    if (term == null)
    {
      return null;
    }
    return term;
  }
}
