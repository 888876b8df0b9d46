package editor;

import org.spoofax.interpreter.terms.IStrategoInt;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.SRTS_all;
import org.strategoxt.lang.Strategy;

/**
 * Gives object T(id, atts) at least minCard values of attribute name by appending pairs (name,
 * default): 0 for PrimType(Name("Int")), "" for any other type. For example, minCard 1 and name
 * "n" of type String turn P("k", []) into P("k", [("n", "")]). type is the object's Type; the
 * defaults do not depend on it.
 */
public class add$Default$Attributes_0_4 extends Strategy 
{ 
  public static add$Default$Attributes_0_4 instance = new add$Default$Attributes_0_4();

  @Override public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm type, IStrategoTerm minCard, IStrategoTerm name, IStrategoTerm attType)
  {
    ITermFactory factory = context.getFactory();
    context.push("addDefaultAttributes_0_4");
    IStrategoTerm min = make_int_0_0.instance.invoke(context, minCard);
    IStrategoTerm values = min == null ? null : get$Atts_0_1.instance.invoke(context, term, name);
    if(values == null)
    {
      context.popOnFailure();
      return null;
    }
    IStrategoTerm intType = factory.makeAppl(editor_2._consPrimType_1, factory.makeAppl(editor_2._consName_1, factory.makeString("Int")));
    IStrategoTerm value = intType.match(attType) ? factory.makeInt(0) : editor_2.const3;
    java.util.List<IStrategoTerm> atts = new java.util.ArrayList<IStrategoTerm>(java.util.Arrays.asList(SRTS_all.children(term.getSubterm(1))));
    for(int i = values.getSubtermCount(); i < ((IStrategoInt)min).intValue(); i++)
      atts.add(factory.makeTuple(name, value));
    IStrategoTerm[] args = new IStrategoTerm[]{term.getSubterm(0), factory.makeList(atts.toArray(new IStrategoTerm[0]))};
    context.popOnSuccess();
    return SRTS_all.rebuild(factory, term, args);
  }
}
