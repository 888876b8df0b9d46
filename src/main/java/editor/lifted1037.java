/*
 * Succeeds only on an application of the editor_2._consType_2 constructor and returns it
 * unchanged. Any other term yields null, and nothing new is built.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

final class lifted1037 extends Strategy 
{ 
  public static final lifted1037 instance = new lifted1037();
  public lifted1037() { super(); }
  @Override 
  public IStrategoTerm invoke(Context context, IStrategoTerm term) 
  { 
    
    IStrategoTerm match3_x = term;
    if(!(match3_x.getTermType() == IStrategoTerm.APPL && editor_2._consType_2 == ((IStrategoAppl) match3_x).getConstructor())) { return null; }
    term = match3_x;
    return term;
  } 
}
