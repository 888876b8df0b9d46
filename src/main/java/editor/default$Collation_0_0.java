package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class default$Collation_0_0 extends Strategy
{ 
  public static default$Collation_0_0 instance = new default$Collation_0_0();

  /**
   * The collation of a text column whose annotations name none (or an unknown one): the binary
   * collation const253, so strings compare exactly as the program compares them. Never fails.
   */
  @Override public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    term = editor_2.const253;
    return term;
  }
}
