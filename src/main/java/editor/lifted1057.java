package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/**
 * Keeps a single-valued Att that carries the unique marker (constCons28, named const211).
 */
final class lifted1057 extends Strategy 
{ 
  public static final lifted1057 instance = new lifted1057();
  public lifted1057() { super(); }
  @Override 
  public IStrategoTerm invoke(Context context, IStrategoTerm term) 
  { 
    // Strategy Call: <get-$Att-Ann>(const_211)
    if(get$Att$Ann_0_1.instance.invoke(context, term, editor_2.const211) == null) { return null; }
    term = lifted1062.instance.invoke(context, term);
    if(term == null) { return null; }
    return term;
  } 
}
