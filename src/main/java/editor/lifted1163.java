/*
 * Ignores its input and always succeeds with the constant const120.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

final class lifted1163 extends Strategy 
{ 
  public static final lifted1163 instance = new lifted1163();
  
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    term = editor_2.const120;
    
    return term;
  }
}
