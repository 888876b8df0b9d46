/*
 * Builds the list [const210, term | constCons46] and joins it with concat-strings into one string,
 * in which const210's text comes first and the input's text follows it. concat-strings needs
 * string elements, so other input terms make invoke return null.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.concat_strings_0_0;

final class lifted1055 extends Strategy 
{ 
  public static final lifted1055 instance = new lifted1055();
  public lifted1055() { super(); }
  @Override 
  public IStrategoTerm invoke(Context context, IStrategoTerm term) 
  { 
    ITermFactory termFactory = context.getFactory();
    
    // <build> Cons(const_210, Cons(term, constCons46))
    term = termFactory.makeListCons(editor_2.const210, termFactory.makeListCons(term, (IStrategoList) editor_2.constCons46));
    
    // Strategy Call: <concat-strings>(<id>)
    term = concat_strings_0_0.instance.invoke(context, term);
    if(term == null) { return null; }
    return term;
  } 
}
