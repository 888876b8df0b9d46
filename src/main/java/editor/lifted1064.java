package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.concat_strings_0_0;

/**
 * Turns a pair (column c, braced key length l) into its index key: const234, c, const210, l and
 * constCons17 give "KEY (`c`(16))", or "KEY (`c`)" when l is empty.
 */
final class lifted1064 extends Strategy 
{ 
  public static final lifted1064 instance = new lifted1064();
  public lifted1064() { super(); }
  @Override 
  public IStrategoTerm invoke(Context context, IStrategoTerm term) 
  { 
    ITermFactory termFactory = context.getFactory();
    if(term.getTermType() != IStrategoTerm.TUPLE || term.getSubtermCount() != 2) { return null; }
    // <build> Cons(const_234, Cons(c, Cons(const_210, Cons(l, constCons17))))
    term = termFactory.makeListCons(editor_2.const234, termFactory.makeListCons(term.getSubterm(0), termFactory.makeListCons(editor_2.const210, termFactory.makeListCons(term.getSubterm(1), (IStrategoList) editor_2.constCons17))));
    // Strategy Call: <concat-strings>(<id>)
    term = concat_strings_0_0.instance.invoke(context, term);
    if(term == null) { return null; }
    return term;
  } 
}
