/*
 * Tries m3-Component2schema with the schema reference, and when that fails falls back to errf on
 * the original input with const196. A successful first call is returned as is. Null comes back
 * only when errf fails as well.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class lifted1045 extends Strategy 
{ 
  TermReference schemaRef;
  public lifted1045() { super(); }
  @Override 
  public IStrategoTerm invoke(Context context, IStrategoTerm term) 
  { 
    IStrategoTerm try_1_0_intermediate_begin = null;
    
    try_1_0_intermediate_begin = term;
    // Strategy Call: <m3$Component2schema>(schema)
    term = m3$Component2schema_0_1.instance.invoke(context, term, schemaRef.value);
    if(term != null) { return term; }
    // The failed call left term null, so the saved input is restored before errf sees it.
    term = try_1_0_intermediate_begin;
    IStrategoTerm fail0_t = null;
    fail0_t = term;
    
    // Strategy Call: <errf>(fail0_t, const_196)
    term = errf_0_1.instance.invoke(context, fail0_t, editor_2.const196);
    if(term == null) { return null; }
    return term;
  }
}
