package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.remove_all_1_0;

final class lifted1153 extends Strategy 
{ 
  TermReference collected = null;
  
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    lifted1154 closure = new lifted1154();
    closure.collected = collected;
    
    // Drops every element equal to collected. If the reference is still unbound, it is
    // first bound to the first element.
    term = remove_all_1_0.instance.invoke(context, term, closure);
    if (term == null)
    {
      return null;
    }
    return term;
  }
}
