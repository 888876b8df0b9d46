package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoConstructor;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/**
 * The weight a Transformation has by the kind of its operation: const296 for Identity, const297
 * for Substitution, const298 for Move, const299 for Addition and const300 for Removal, in either
 * form. A higher weight marks a simpler step. Any other term fails.
 */
public class default$Weight_0_0 extends Strategy 
{ 
  public static default$Weight_0_0 instance = new default$Weight_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    context.push("defaultWeight_0_0");
    if (term.getTermType() == IStrategoTerm.APPL && editor_2._consTransformation_3 == ((IStrategoAppl)term).getConstructor())
    {
      IStrategoTerm operation = term.getSubterm(1);
      IStrategoConstructor cons = operation.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl)operation).getConstructor() : null;
      term = cons == editor_2._consIdentity_0 ? editor_2.const296
        : cons == editor_2._consSubstitution_1 ? editor_2.const297
        : cons == editor_2._consMove_1 ? editor_2.const298
        : cons == editor_2._consAddition_1 ? editor_2.const299
        : cons == editor_2._consRemoval_0 || cons == editor_2._consRemoval_1 ? editor_2.const300
        : null;
      if (term != null)
      {
        context.popOnSuccess();
        return term;
      }
    }
    context.popOnFailure();
    return null;
  }
}
