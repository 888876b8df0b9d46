package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/**
 * Turns the detection form of a removal, Removal(t) that carries the removed term, into the
 * regular Removal() that transform applies. Any other term fails.
 */
public class detection$Removal$To$Regular$Removal_0_0 extends Strategy 
{ 
  public static detection$Removal$To$Regular$Removal_0_0 instance = new detection$Removal$To$Regular$Removal_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    context.push("detectionRemovalToRegularRemoval_0_0");
    if (term.getTermType() == IStrategoTerm.APPL && editor_2._consRemoval_1 == ((IStrategoAppl)term).getConstructor())
    {
      context.popOnSuccess();
      return editor_2.constRemoval0;
    }
    context.popOnFailure();
    return null;
  }
}
