package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

/**
 * The second copy of lifted1307, binding the list in t_456.
 */
final class lifted1310 extends Strategy 
{ 
  Strategy y_577 = null;
  TermReference z_577 = null;
  TermReference t_456 = null;
  
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    lifted1307 closure = new lifted1307();
    closure.y_577 = y_577;
    closure.z_577 = z_577;
    closure.v_457 = t_456;
    return closure.invoke(context, term);
  }
}
