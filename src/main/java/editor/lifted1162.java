package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class lifted1162 extends Strategy 
{ 
  TermReference local_0_result_63 = null;
  
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    // Ignores the input. Fails while local_0_result_63 is unbound, otherwise returns its value.
    if (local_0_result_63.value == null) {
      return null;
    }
    term = local_0_result_63.value;
    
    return term;
  }
}
