/*
 * Picks the attribute list out of a type declaration by comparing its constructor by identity with
 * the two constructors held in editor_2.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/**
 * The attribute list of Type(name, atts) or of SubType(name, super, atts). Anything else fails.
 */
public class type$Atts_0_0 extends Strategy 
{ 
  public static type$Atts_0_0 instance = new type$Atts_0_0();

  @Override public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    if(term.getTermType() == IStrategoTerm.APPL && editor_2._consType_2 == ((IStrategoAppl)term).getConstructor())
      return term.getSubterm(1);
    // The list is the third child here because a SubType also carries its super type.
    if(term.getTermType() == IStrategoTerm.APPL && editor_2._consSubType_3 == ((IStrategoAppl)term).getConstructor())
      return term.getSubterm(2);
    return null;
  }
}
