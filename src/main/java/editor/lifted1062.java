package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.eq_0_0;

/**
 * Keeps a single-valued Att, whose const118 annotation makes const1: only those have a column in
 * their type's table (a many-valued one has its join table and its keys there).
 */
final class lifted1062 extends Strategy 
{ 
  public static final lifted1062 instance = new lifted1062();
  public lifted1062() { super(); }
  @Override 
  public IStrategoTerm invoke(Context context, IStrategoTerm term) 
  { 
    IStrategoTerm att = term;
    // Strategy Call: <get-$Att-Ann-$Value(const_118); make-int; <eq>(<id>, const_1)>
    term = get$Att$Ann$Value_0_1.instance.invoke(context, term, editor_2.const118);
    if(term == null || (term = make_int_0_0.instance.invoke(context, term)) == null) { return null; }
    if(eq_0_0.instance.invoke(context, context.getFactory().makeTuple(term, editor_2.const1)) == null) { return null; }
    return att;
  } 
}
