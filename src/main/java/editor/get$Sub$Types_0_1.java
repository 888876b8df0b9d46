package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.SRTS_all;
import org.strategoxt.lang.Strategy;

/**
 * The SubType members of model MM(members) that descend from the input type, directly or through
 * other subtypes, in model order. For example, A in MM([Type(Name("A"), _), SubType(Name("B"),
 * Name("A"), _), SubType(Name("C"), Name("B"), _)]) gives both SubTypes. No subtypes give [].
 */
public class get$Sub$Types_0_1 extends Strategy 
{ 
  public static get$Sub$Types_0_1 instance = new get$Sub$Types_0_1();

  @Override public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm model)
  {
    context.push("getSubTypes_0_1");
    IStrategoTerm members = model.getTermType() == IStrategoTerm.APPL && editor_2._consMM_1 == ((IStrategoAppl)model).getConstructor() ? model.getSubterm(0) : model;
    if(term.getSubtermCount() == 0 || members.getTermType() != IStrategoTerm.LIST)
    {
      context.popOnFailure();
      return null;
    }
    // supers holds the names of the type and of every subtype found so far
    java.util.List<IStrategoTerm> supers = new java.util.ArrayList<IStrategoTerm>();
    java.util.List<IStrategoTerm> found = new java.util.ArrayList<IStrategoTerm>();
    supers.add(term.getSubterm(0));
    for(int size = -1; size != found.size(); )
    {
      size = found.size();
      for(IStrategoTerm member : SRTS_all.children(members))
      {
        if(member.getTermType() == IStrategoTerm.APPL && editor_2._consSubType_3 == ((IStrategoAppl)member).getConstructor()
            && !found.contains(member) && supers.contains(member.getSubterm(1)))
        {
          found.add(member);
          supers.add(member.getSubterm(0));
        }
      }
    }
    // model order, whatever the depth at which a subtype was found
    java.util.List<IStrategoTerm> ordered = new java.util.ArrayList<IStrategoTerm>();
    for(IStrategoTerm member : SRTS_all.children(members))
      if(found.contains(member))
        ordered.add(member);
    context.popOnSuccess();
    return context.getFactory().makeList(ordered.toArray(new IStrategoTerm[0]));
  }
}
