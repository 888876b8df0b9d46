package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

/**
 * Body of non$R$Conveyor_1_1, run inside the scope of rule NRCr: folds y_577 over the input list
 * from accumulator z_577 like conveyor_1_1, but skips an element that NRCr already records, and
 * records every element it folds. For example, [1, 2, 1] with add and 0 gives 3.
 */
final class lifted1307 extends Strategy 
{ 
  Strategy y_577 = null;
  TermReference z_577 = null;
  TermReference v_457 = null;
  
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    ITermFactory factory = context.getFactory();
    // v_457 binds the whole list
    if(v_457.value == null)
      v_457.value = term;
    else if(v_457.value != term && !v_457.value.match(term))
      return null;
    if(term.getTermType() != IStrategoTerm.LIST)
      return null;
    IStrategoTerm accumulator = z_577.value;
    for(IStrategoList rest = (IStrategoList)term; !rest.isEmpty() && accumulator != null; rest = rest.tail())
    {
      IStrategoTerm x = rest.head();
      IStrategoList seen = context.lookupRule(editor_2.const313, x);
      if(seen != null && !seen.isEmpty() && aux_$N$R$Cr_0_2.instance.invoke(context, seen.head(), x, x) != null)
        continue;
      // the rule's right-hand side is stored as (label, x), as aux_$N$R$Cr_0_2 reads it
      context.setRule(editor_2.const313, x, factory.makeTuple(factory.makeString("effdb7e2515c58b61983d1c48c269514"), x));
      accumulator = y_577.invoke(context, factory.makeTuple(x, accumulator));
    }
    return accumulator;
  }
}
