/*
 * Acts as a guard in strategy combinations. It lets any term through as is, unless the term is an
 * application whose constructor is the shared Weight constructor object. Only the constructor is
 * checked, not the subterms.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

final class lifted1164 extends Strategy 
{ 
  public static final lifted1164 instance = new lifted1164();
  
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    IStrategoTerm original_term = term;
    
    IStrategoAppl strat65_appl = null;
    // fails on Weight terms, leaves every other term unchanged
    if (term.getTermType() == IStrategoTerm.APPL)
    {
      strat65_appl = ((IStrategoAppl)term);
      // The constructor is compared by reference with the shared constant editor_2._consWeight_1.
      if (editor_2._consWeight_1 == strat65_appl.getConstructor())
      {
        return null;
      }
      else
      {
        term = original_term;
        return term;
      }
    }
    else
    {
      // Non-application terms, such as integers, strings or lists, always pass unchanged.
      term = original_term;
      return term;
    }
  }
}
