/*
 * Maps a type term to one of two shared constants. PrimType(Name("Text")) yields
 * editor_2.const256, any DeclType yields editor_2.const257, and every other term fails with null.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoConstructor;
import org.spoofax.interpreter.terms.IStrategoString;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class suitable$Key$Length_0_0 extends Strategy
{ 
  public static suitable$Key$Length_0_0 instance = new suitable$Key$Length_0_0();

  @Override public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    IStrategoConstructor cons = (term.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl)term).getConstructor() : null);
    if (cons == editor_2._consPrimType_1)
    { 
      // The name check is needed because a PrimType whose subterm is not Name(string) must fail
      // rather than throw.
      IStrategoTerm typeName = term.getSubterm(0);
      if (typeName.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl)typeName).getConstructor())
      { 
        IStrategoTerm name = typeName.getSubterm(0);
        // Only the exact string Text matches. Any other primitive type falls through, and the
        // DeclType test cannot match it, so it fails.
        if (name.getTermType() == IStrategoTerm.STRING && "Text".equals(((IStrategoString)name).stringValue()))
        { 
          term = editor_2.const256;
          return term;
        }
      }
    }
    if (cons == editor_2._consDeclType_1)
    { 
      term = editor_2.const257;
      return term;
    }
    // The frame is pushed only on the failure path and popped at once; the success returns never
    // touch the context stack.
    context.push("suitableKeyLength_0_0");
    context.popOnFailure();
    return null;
  }
  
}
