package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.try_1_0;

final class lifted1152 extends Strategy 
{ 
  TermReference collected = null;
  
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    // The fresh closure shares collected with the caller. try_1_0 turns a failed
    // removal into returning the input unchanged.
    lifted1153 closure = new lifted1153();
    closure.collected = collected;
    
    term = try_1_0.instance.invoke(context, term, closure);
    if (term == null)
    {
      return null;
    }
    return term;
  }
}
