package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

public class has$Inverse_0_1 extends Strategy
{ 
  public static has$Inverse_0_1 instance = new has$Inverse_0_1();

  /**
   * Succeeds with the attribute when an attribute of a type in scope (MM(types) or a list of
   * types) declares itself its inverse: Inverse(Name(owner), Name(a)), where a is the attribute's
   * name and owner its SourceTypeName (not compared when the attribute carries none).
   */
  @Override public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm scope)
  {
    context.push("hasInverse_0_1");
    IStrategoTerm name = att$Name_0_0.instance.invoke(context, term);
    IStrategoTerm owner = get$Att$Ann$Value_0_1.instance.invoke(context, term, editor_2.const220);
    IStrategoTerm types = scope.getTermType() == IStrategoTerm.APPL && editor_2._consMM_1 == ((IStrategoAppl)scope).getConstructor() ? scope.getSubterm(0) : scope;
    for (IStrategoTerm l = types; name != null && l.getTermType() == IStrategoTerm.LIST && !((IStrategoList)l).isEmpty(); l = ((IStrategoList)l).tail())
    { 
      IStrategoTerm atts = type$Atts_0_0.instance.invoke(context, ((IStrategoList)l).head());
      for (; atts != null && atts.getTermType() == IStrategoTerm.LIST && !((IStrategoList)atts).isEmpty(); atts = ((IStrategoList)atts).tail())
      { 
        // Inverse(Name(owner), Name(name)) on this attribute; an unknown owner is not compared.
        lifted1031 inverse = new lifted1031();
        inverse.firstName = new TermReference(owner);
        inverse.secondName = new TermReference(name);
        if (inverse.invoke(context, ((IStrategoList)atts).head()) != null)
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
