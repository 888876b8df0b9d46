package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/**
 * Keeps an Att that carries an index annotation (named const216), with or without a key length.
 */
final class lifted1061 extends Strategy 
{ 
  public static final lifted1061 instance = new lifted1061();
  public lifted1061() { super(); }
  @Override 
  public IStrategoTerm invoke(Context context, IStrategoTerm term) 
  { 
    // Strategy Call: <get-$Att-Ann>(const_216)
    if(get$Att$Ann_0_1.instance.invoke(context, term, editor_2.const216) == null) { return null; }
    return term;
  } 
}
