/*
 * Tries m3-Component2schema with both the schema and component references, and when that fails
 * falls back to errf on the original input with const204. The first call's result is returned when
 * it succeeds. Null is returned only if errf fails too.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class lifted1047 extends Strategy 
{ 
  TermReference schemaRef;
  TermReference componentRef;
  public lifted1047() { super(); }
  @Override 
  public IStrategoTerm invoke(Context context, IStrategoTerm term) 
  { 
    IStrategoTerm try_1_0_intermediate_begin = null;
    
    try_1_0_intermediate_begin = term;
    // Strategy Call: <m3$Component2schema>(schema, component)
    term = m3$Component2schema_0_2.instance.invoke(context, term, schemaRef.value, componentRef.value);
    if(term != null) { return term; }
    // The saved input is restored because the failed call left term null.
    term = try_1_0_intermediate_begin;
    IStrategoTerm fail0_t = null;
    fail0_t = term;
    
    // Strategy Call: <errf>(fail0_t, const_204)
    term = errf_0_1.instance.invoke(context, fail0_t, editor_2.const204);
    if(term == null) { return null; }
    return term;
  }
}
