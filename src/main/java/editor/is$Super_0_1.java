package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/**
 * On a pair (superName, declaration): succeeds with the pair when the declaration is named
 * superName, or is a SubType(_, Name(parent), _) whose parent declaration in types is named
 * superName or has it as a super type in turn. Fails otherwise.
 */
public class is$Super_0_1 extends Strategy 
{ 
  public static is$Super_0_1 instance = new is$Super_0_1();

  @Override public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm types)
  {
    ITermFactory termFactory = context.getFactory();
    context.push("isSuper_0_1");
    if(term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 2)
    {
      IStrategoTerm superName = term.getSubterm(0);
      IStrategoTerm decl = term.getSubterm(1);
      IStrategoTerm name = type$Name_0_0.instance.invoke(context, decl);
      if(name != null && (name == superName || superName.match(name)))
      {
        context.popOnSuccess();
        return term;
      }
      IStrategoTerm parent = decl.getTermType() == IStrategoTerm.APPL && editor_2._consSubType_3 == ((IStrategoAppl)decl).getConstructor() ? decl.getSubterm(1) : null;
      if(parent != null && parent.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl)parent).getConstructor())
      {
        IStrategoTerm parentDecl = get$Type_0_1.instance.invoke(context, types, parent.getSubterm(0));
        if(parentDecl != null && invoke(context, termFactory.makeTuple(superName, parentDecl), types) != null)
        {
          context.popOnSuccess();
          return term;
        }
      }
    }
    context.popOnFailure();
    return null;
  }
}
