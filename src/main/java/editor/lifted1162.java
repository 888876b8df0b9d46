package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class lifted1162 extends Strategy 
{ 
  TermReference result = null;
  
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    // Ignores the input. Fails while result is unbound, otherwise returns its value.
    if (result.value == null) {
      return null;
    }
    term = result.value;
    
    return term;
  }
}
