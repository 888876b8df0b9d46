package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class lifted847 extends Strategy 
{ 
  TermReference h_572;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  { 
    // The address of element k of the list is the list's address h_572 extended with
    // AbbrIndexStep(k).
    if (h_572.value == null)
    {
      return null;
    }
    term = context.getFactory().makeAppl(editor_2._consAbbrIndexStep_1, new IStrategoTerm[]{term});
    term = extend$A$Path_0_1.instance.invoke(context, h_572.value, term);
    if (term == null)
    {
      return null;
    }
    return term;
  }
}
