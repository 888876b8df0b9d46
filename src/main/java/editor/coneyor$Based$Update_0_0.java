/*
 * Adapts a fold step for execute$Update_0_1: it unpacks a pair and passes the database as the
 * current term and the update as the argument.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/**
 * Step of execute$Updates_0_1's fold: on (update, database), the database with the update recorded
 * by execute$Update_0_1.
 */
public class coneyor$Based$Update_0_0 extends Strategy 
{ 
  public static coneyor$Based$Update_0_0 instance = new coneyor$Based$Update_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  { 
    context.push("coneyorBasedUpdate_0_0");
    if (term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 2)
    {
      IStrategoTerm update = term.getSubterm(0);
      // The update is read before term is overwritten, since it comes from the pair's first
      // element.
      term = execute$Update_0_1.instance.invoke(context, term.getSubterm(1), update);
      if (term != null)
      {
        context.popOnSuccess();
        return term;
      }
    }
    // Reached when the input is not a pair or execute$Update_0_1 fails.
    context.popOnFailure();
    return null;
  }

}
