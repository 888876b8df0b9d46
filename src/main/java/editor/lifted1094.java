package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/**
 * The second copy's renderer of one element of Delete([..]); it does what lifted1091 does.
 */
final class lifted1094 extends Strategy 
{ 
  public static final lifted1094 instance = new lifted1094();
  public lifted1094() { super(); }
  @Override 
  public IStrategoTerm invoke(Context context, IStrategoTerm term) 
  { 
    return lifted1091.instance.invoke(context, term);
  } 
}
