package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.try_1_0;

final class lifted1152 extends Strategy 
{ 
  TermReference local_0_collected_52 = null;
  
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    // The fresh closure shares local_0_collected_52 with the caller. try_1_0 turns a failed
    // removal into returning the input unchanged.
    lifted1153 closure = new lifted1153();
    closure.local_0_collected_52 = local_0_collected_52;
    
    term = try_1_0.instance.invoke(context, term, closure);
    if (term == null)
    {
      return null;
    }
    return term;
  }
}
