package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.concat_strings_0_0;

/**
 * Turns a column name c into its unique key: const213, c and constCons51 give "UNIQUE KEY (`c`)".
 */
final class lifted1059 extends Strategy 
{ 
  public static final lifted1059 instance = new lifted1059();
  public lifted1059() { super(); }
  @Override 
  public IStrategoTerm invoke(Context context, IStrategoTerm term) 
  { 
    ITermFactory termFactory = context.getFactory();
    // <build> Cons(const_213, Cons(term, constCons51))
    term = termFactory.makeListCons(editor_2.const213, termFactory.makeListCons(term, (IStrategoList) editor_2.constCons51));
    // Strategy Call: <concat-strings>(<id>)
    term = concat_strings_0_0.instance.invoke(context, term);
    if(term == null) { return null; }
    return term;
  } 
}
