package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/**
 * Returns the list of values of attribute name in an object T(id, atts), where atts holds one
 * pair (name, value) per value. For example, "n" on P("k", [("n", 1), ("m", 2), ("n", 3)]) gives
 * [1, 3], and an absent attribute gives []. A term that is not an object fails.
 */
public class get$Atts_0_1 extends Strategy 
{ 
  public static get$Atts_0_1 instance = new get$Atts_0_1();

  @Override public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm name)
  {
    ITermFactory factory = context.getFactory();
    context.push("getAtts_0_1");
    if(term.getTermType() != IStrategoTerm.APPL || term.getSubtermCount() != 2 || term.getSubterm(1).getTermType() != IStrategoTerm.LIST)
    {
      context.popOnFailure();
      return null;
    }
    java.util.List<IStrategoTerm> values = new java.util.ArrayList<IStrategoTerm>();
    for(IStrategoList atts = (IStrategoList)term.getSubterm(1); !atts.isEmpty(); atts = atts.tail())
    {
      IStrategoTerm att = atts.head();
      if(att.getTermType() == IStrategoTerm.TUPLE && att.getSubtermCount() == 2 && name.match(att.getSubterm(0)))
        values.add(att.getSubterm(1));
    }
    context.popOnSuccess();
    return factory.makeList(values.toArray(new IStrategoTerm[0]));
  }
}
