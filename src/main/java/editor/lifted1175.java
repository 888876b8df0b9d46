package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class lifted1175 extends Strategy 
{ 
  TermReference local_0_transformation_72 = null;
  
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    // local_0_transformation_72 is read at call time and must already be bound.
    term = advance$Transformation_0_1.instance.invoke(context, term, local_0_transformation_72.value);
    if (term == null)
    {
      return null;
    }
    return term;
  }
}
