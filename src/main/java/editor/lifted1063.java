package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.concat_strings_0_0;

/**
 * Gives an indexed Att's pair (column name, braced key length). As for a join table's keys, the
 * length is the const216 annotation's value between const47 and constCons17, or else the suitable
 * key length of the attribute's type.
 */
final class lifted1063 extends Strategy 
{ 
  TermReference w_367;
  public lifted1063() { super(); }
  @Override 
  public IStrategoTerm invoke(Context context, IStrategoTerm term) 
  { 
    ITermFactory termFactory = context.getFactory();
    IStrategoTerm att = term;
    IStrategoTerm column = col$Name_0_1.instance.invoke(context, att, w_367.value);
    if(column == null) { return null; }
    term = get$Att$Ann$Value_0_1.instance.invoke(context, att, editor_2.const216);
    if(term != null) { term = concat_strings_0_0.instance.invoke(context, termFactory.makeListCons(editor_2.const47, termFactory.makeListCons(term, (IStrategoList) editor_2.constCons17))); }
    if(term == null && (term = att$Type_0_0.instance.invoke(context, att)) != null) { term = suitable$Key$Length$Braced_0_0.instance.invoke(context, term); }
    if(term == null) { return null; }
    return termFactory.makeTuple(column, term);
  } 
}
