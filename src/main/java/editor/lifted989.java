package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class lifted989 extends Strategy 
{ 
  TermReference o_574;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  { 
    // Gives the node an annotation o_574(id) with a new random identifier, so that equal subterms
    // become distinct nodes.
    IStrategoTerm node = term;
    IStrategoTerm id = get$New$Identifier_0_0.instance.invoke(context, term);
    if (id == null)
    {
      return null;
    }
    term = create_anno_0_2.instance.invoke(context, node, o_574.value, id);
    if (term == null)
    {
      return null;
    }
    return term;
  }
}
