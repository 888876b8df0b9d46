package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

final class lifted1376 extends Strategy 
{ 
  public static final lifted1376 instance = new lifted1376();
  
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    // Ignores the input, always returns editor_2.const398 and never fails.
    term = editor_2.const398;
    
    return term;
  }
}
