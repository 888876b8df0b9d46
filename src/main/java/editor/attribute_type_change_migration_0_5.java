/*
 * Builds a closure that holds the attribute name and the from and to values, each wrapped in a
 * TermReference, then applies on$Type_1_2 to the input with that closure and both term arguments.
 * The result or failure of that call becomes the result of this strategy.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

public class attribute_type_change_migration_0_5 extends Strategy 
{ 
  public static attribute_type_change_migration_0_5 instance = new attribute_type_change_migration_0_5();

  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm ref_o_407, IStrategoTerm ref_p_408, IStrategoTerm ref_q_409, IStrategoTerm closureT_0_410, IStrategoTerm closureT_1_410)
  {
    TermReference o;
    TermReference p;
    TermReference q;
    o = new TermReference(ref_o_407);
    p = new TermReference(ref_p_408);
    q = new TermReference(ref_q_409);
    context.push("attribute_type_change_migration_0_5");
    // The fields follow the argument order: the first reference becomes attName, the second from,
    // and the third to.
    lifted1159 closure = new lifted1159();
    closure.from = p;
    closure.to = q;
    closure.attName = o;
    term = on$Type_1_2.instance.invoke(context, term, closure, closureT_0_410, closureT_1_410);
    if(term == null) { context.popOnFailure(); return null; }
    context.popOnSuccess();
    return term;
  }
}
