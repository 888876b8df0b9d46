package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.SRTS_all;
import org.strategoxt.lang.Strategy;

/**
 * The declaration Type(Name(name), _) or SubType(Name(name), _, _) among the input types, a list
 * of declarations or a model MM(list). Fails when there is none.
 */
public class get$Type_0_1 extends Strategy 
{ 
  public static get$Type_0_1 instance = new get$Type_0_1();

  @Override public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm name)
  {
    context.push("getType_0_1");
    IStrategoTerm members = term.getTermType() == IStrategoTerm.APPL && editor_2._consMM_1 == ((IStrategoAppl)term).getConstructor() ? term.getSubterm(0) : term;
    if(members.getTermType() == IStrategoTerm.LIST)
    {
      for(IStrategoTerm member : SRTS_all.children(members))
      {
        // type$Name_0_0 fails on anything but a Type or SubType
        IStrategoTerm memberName = type$Name_0_0.instance.invoke(context, member);
        if(memberName != null && (memberName == name || name.match(memberName)))
        {
          context.popOnSuccess();
          return member;
        }
      }
    }
    context.popOnFailure();
    return null;
  }
}
