/*
 * Turns an annotation list into a collation string by reading the value under editor_2.const252
 * and converting it with collation2schema; otherwise it uses default$Collation on the original
 * input.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class m3$Collation2schema_0_0 extends Strategy
{ 

  public static m3$Collation2schema_0_0 instance = new m3$Collation2schema_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    context.push("m3Collation2schema_0_0");
    IStrategoTerm input = term;
    IStrategoTerm annotations = (IStrategoTerm) null;
    annotations = term;
    term = get$Att$Ann$Value_0_1.instance.invoke(context, annotations, editor_2.const252);
    // A failed lookup or a failed conversion both fall to the default, so this strategy fails only
    // if default$Collation also fails.
    if (term != null) { term = collation2schema_0_0.instance.invoke(context, term); if (term != null) {context.popOnSuccess(); return term;}} term = default$Collation_0_0.instance.invoke(context, input); if (term != null) {context.popOnSuccess(); return term;} 
    context.popOnFailure();
    return null;
  }
}
