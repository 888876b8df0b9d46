package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.SRTS_all;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

/**
 * Succeeds with the Att when it is the inverse side of a bidirectional relation: it carries
 * Inverse(Name(T), Name(a)) and type T of the model holds an Att a that refers back to the owner
 * type, so the relation is stored once, through a. Fails otherwise.
 */
public class is$Removable$Inverse$Prop_0_2 extends Strategy 
{ 
  public static is$Removable$Inverse$Prop_0_2 instance = new is$Removable$Inverse$Prop_0_2();

  @Override public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm owner, IStrategoTerm model)
  {
    ITermFactory factory = context.getFactory();
    context.push("isRemovableInverseProp_0_2");
    lifted1031 inverse = new lifted1031();
    inverse.firstName = new TermReference();
    inverse.secondName = new TermReference();
    IStrategoTerm ownerName = type$Name_0_0.instance.invoke(context, owner);
    if(ownerName != null && inverse.invoke(context, term) != null
        && model.getTermType() == IStrategoTerm.APPL && editor_2._consMM_1 == ((IStrategoAppl)model).getConstructor())
    {
      IStrategoTerm back = factory.makeAppl(editor_2._consDeclType_1, factory.makeAppl(editor_2._consName_1, ownerName));
      for(IStrategoTerm type : SRTS_all.children(model.getSubterm(0)))
      {
        IStrategoTerm name = type$Name_0_0.instance.invoke(context, type);
        IStrategoTerm atts = name != null && inverse.firstName.value.match(name) ? type$Atts_0_0.instance.invoke(context, type) : null;
        for(IStrategoTerm att : atts == null ? new IStrategoTerm[0] : SRTS_all.children(atts))
        {
          if(is$Att_0_0.instance.invoke(context, att) != null && inverse.secondName.value.match(att.getSubterm(0).getSubterm(0))
              && back.match(att.getSubterm(1)))
          {
            context.popOnSuccess();
            return term;
          }
        }
      }
    }
    context.popOnFailure();
    return null;
  }
}
