package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

/**
 * Applies col-Name with the current value of y_366 to the input; failure is passed on.
 */
final class lifted1058 extends Strategy 
{ 
  TermReference y_366;
  public lifted1058() { super(); }
  @Override 
  public IStrategoTerm invoke(Context context, IStrategoTerm term) 
  { 
    // Strategy Call: <col$Name>(y_366)
    term = col$Name_0_1.instance.invoke(context, term, y_366.value);
    if(term == null) { return null; }
    return term;
  } 
}
