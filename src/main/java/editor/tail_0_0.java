/*
 * Returns the tail of a non-empty list, so [a,b,c] gives [b,c] and [a] gives the empty list. An
 * empty list or non-list term fails with null after pushing and popping a tail_0_0 frame.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class tail_0_0 extends Strategy
{ 
  public static tail_0_0 instance = new tail_0_0();

  @Override public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    if (term.getTermType() == IStrategoTerm.LIST && ! ((IStrategoList)term).isEmpty())
    { 
      term = ((IStrategoList)term).tail();
      return term;
    }
    if (term.getTermType() == IStrategoTerm.LIST && ! ((IStrategoList)term).isEmpty())
    { 
      term = ((IStrategoList)term).tail();
      return term;
    }
    context.push("tail_0_0");
    context.popOnFailure();
    return null;
  }
  
}
