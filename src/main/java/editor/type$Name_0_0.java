/*
 * Extracts the name string from a type declaration by comparing constructors by identity, then
 * unwrapping the Name(n) node.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoConstructor;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class type$Name_0_0 extends Strategy
{ 
  public static type$Name_0_0 instance = new type$Name_0_0();

  /**
   * Type(Name(n), atts) and SubType(Name(n), super, atts) give the name string n. Any other term,
   * a bare name string included, fails.
   */
  @Override public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    // A non-application gets a null constructor, which matches neither type constructor, so it
    // falls through to failure.
    IStrategoConstructor cons = (term.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl)term).getConstructor() : null);
    if (cons == editor_2._consType_2 || cons == editor_2._consSubType_3)
    { 
      IStrategoTerm name = term.getSubterm(0);
      if (name.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl)name).getConstructor())
      { 
        term = name.getSubterm(0);
        return term;
      }
    }
    // The push happens only on the failure path and is paired at once with popOnFailure; the
    // success path touches no trace stack.
    context.push("typeName_0_0");
    context.popOnFailure();
    return null;
  }
}
