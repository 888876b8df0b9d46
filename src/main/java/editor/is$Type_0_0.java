/*
 * Matches a term by comparing its constructor object with the shared editor_2._consType_2; the
 * input is returned unchanged on a match, and null signals failure.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/**
 * Succeeds with the input when it is Type(_, _), and fails otherwise.
 */
public class is$Type_0_0 extends Strategy 
{ 
  public static is$Type_0_0 instance = new is$Type_0_0();

  @Override public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    // The APPL test runs first so the cast never sees a list, string or tuple.
    if(term.getTermType() == IStrategoTerm.APPL && editor_2._consType_2 == ((IStrategoAppl)term).getConstructor())
      return term;
    return null;
  }
}
