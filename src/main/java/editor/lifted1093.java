package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/**
 * The second copy's renderer of one element of Insert([..]); it does what lifted1090 does.
 */
final class lifted1093 extends Strategy 
{ 
  public static final lifted1093 instance = new lifted1093();
  public lifted1093() { super(); }
  @Override 
  public IStrategoTerm invoke(Context context, IStrategoTerm term) 
  { 
    return lifted1090.instance.invoke(context, term);
  } 
}
