/*
 * Maps the integer term 0 to const195 and fails on every other term, including nonzero integers
 * and non-integer terms.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoInt;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

final class lifted1148 extends Strategy 
{ 
  public static final lifted1148 instance = new lifted1148();
  
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    // The type test runs before the cast, so a non-integer term fails instead of throwing.
    if ((term.getTermType() == IStrategoTerm.INT) && (0 == ((IStrategoInt)term).intValue()))
    {
      term = editor_2.const195;
    }
    else
    {
      return null;
    }
    return term;
  }
}
