/*
 * Prepends SourceTypeName(typeName) to the input list. For input [a, b] and typeName T the result
 * is [SourceTypeName(T), a, b], and an empty input gives [SourceTypeName(T)].
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;

final class lifted1036 extends Strategy 
{ 
  TermReference typeNameRef;
  public lifted1036() { super(); }
  @Override 
  public IStrategoTerm invoke(Context context, IStrategoTerm term) 
  { 
    ITermFactory termFactory = context.getFactory();
    IStrategoTerm if_8_def_x = null;
    IStrategoTerm if_8_x = null;
    if_8_def_x = term;
    if_8_x = term;
    term = if_8_def_x;
    
    // An unbound reference makes the strategy fail rather than build an incomplete term.
    if(typeNameRef.value == null) { return null; }
    // checkListTail yields null for a term that is not a list, and that null is passed on as
    // failure.
    IStrategoList if_8_then_x = Term.checkListTail(if_8_x);
    if(if_8_then_x == null) { return null; }
    // <build> TermPattern(Cons(NoAnnoList(Op(SourceTypeName)), Var(if_8_then_x)))
    term = termFactory.makeListCons(termFactory.makeAppl(editor_2._consSourceTypeName_1, new IStrategoTerm[]{typeNameRef.value}), if_8_then_x);
    return term;
  } 
}
