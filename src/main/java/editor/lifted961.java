package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/**
 * Keeps a model member unless it is abstract, that is a Type(name, []) that holds no attribute and
 * so has nothing to store; SubTypes and Types with attributes pass unchanged.
 */
final class lifted961 extends Strategy 
{ 
  public static final lifted961 instance = new lifted961();
  
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    if(term.getTermType() == IStrategoTerm.APPL && editor_2._consType_2 == ((IStrategoAppl)term).getConstructor()
        && term.getSubterm(1).getTermType() == IStrategoTerm.LIST && ((IStrategoList)term.getSubterm(1)).isEmpty())
      return null;
    return term;
  }
}
