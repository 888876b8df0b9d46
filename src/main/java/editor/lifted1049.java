package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.eq_0_0;

/**
 * Keeps a column definition unless it is const3, the empty one that an attribute stored in a join
 * table gives: ?s; where(not(<eq>(s, const3))).
 */
final class lifted1049 extends Strategy 
{ 
  public static final lifted1049 instance = new lifted1049();
  public lifted1049() { super(); }
  @Override 
  public IStrategoTerm invoke(Context context, IStrategoTerm term) 
  { 
    // Strategy Call: <eq>(term, const_3)
    if(eq_0_0.instance.invoke(context, context.getFactory().makeTuple(term, editor_2.const3)) != null) { return null; }
    return term;
  } 
}
