/*
 * Checks the first subterm of a ModelDatabase for a ClientDatabase and returns the term unchanged;
 * any other database kind or term fails.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/**
 * Succeeds with the term itself when it is a ModelDatabase over a ClientDatabase; fails otherwise.
 */
public class is$Client$Database_0_0 extends Strategy 
{ 
  public static is$Client$Database_0_0 instance = new is$Client$Database_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  { 
    // Pushed before any test, so each path below must pop it once, on success or failure.
    context.push("isClientDatabase_0_0");
    if (term.getTermType() == IStrategoTerm.APPL && editor_2._consModelDatabase_3 == ((IStrategoAppl)term).getConstructor())
    {
      IStrategoTerm client = term.getSubterm(0);
      // Only the first subterm is checked; the pending list and third part are ignored.
      if (client.getTermType() == IStrategoTerm.APPL && editor_2._consClientDatabase_5 == ((IStrategoAppl)client).getConstructor())
      {
        context.popOnSuccess();
        return term;
      }
    }
    context.popOnFailure();
    return null;
  }

}
