package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoConstructor;
import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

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
      IStrategoTerm type = ((IStrategoList)l).head();
      IStrategoConstructor cons = (type.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl)type).getConstructor() : null);
      if (cons != editor_2._consType_2 && cons != editor_2._consSubType_3) continue;
      // The attributes are the last argument of Type(name, atts) and SubType(name, super, atts).
      IStrategoTerm atts = type.getSubterm(type.getSubtermCount() - 1);
      for (; atts.getTermType() == IStrategoTerm.LIST && !((IStrategoList)atts).isEmpty(); atts = ((IStrategoList)atts).tail())
      { 
        IStrategoTerm inverse = get$Att$Ann_0_1.instance.invoke(context, ((IStrategoList)atts).head(), editor_2.const192);
        if (inverse == null || inverse.getTermType() != IStrategoTerm.APPL || editor_2._consInverse_2 != ((IStrategoAppl)inverse).getConstructor()) continue;
        IStrategoTerm target = inverse.getSubterm(0), targetAtt = inverse.getSubterm(1);
        if (targetAtt.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl)targetAtt).getConstructor() && name.match(targetAtt.getSubterm(0))
            && (owner == null || target.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl)target).getConstructor() && owner.match(target.getSubterm(0))))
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
