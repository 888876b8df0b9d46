package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.lang._Id;

/**
 * Tries the removal through the Type term first and through the SubType term second. lifted1025
 * and lifted1029 both receive target, through reference2 and sortRef.
 */
public class remove$Inverse$Properties$T_0_1 extends Strategy 
{ 
  public static remove$Inverse$Properties$T_0_1 instance = new remove$Inverse$Properties$T_0_1();

  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm targetTerm)
  {
    TermReference target = new TermReference(targetTerm);
    context.push("removeInversePropertiesT_0_1");
    IStrategoTerm original = term;
    // The whole input term is bound here so that lifted1025 can read it through reference.
    TermReference typeCurrent = new TermReference();

    l1:
    {
      if (typeCurrent.value == null)
      {
        typeCurrent.value = term;
      }
      else if (typeCurrent.value != term && !typeCurrent.value.match(term))
      {
        break l1;
      }
      lifted1025 typeRemoval = new lifted1025();
      typeRemoval.reference = typeCurrent;
      typeRemoval.reference2 = target;
      term = $Type_2_0.instance.invoke(context, term, _Id.instance, typeRemoval);
      if (term != null)
      {
        context.popOnSuccess();
        return term;
      }
    }
    // After a failed Type attempt, term returns to the input so the SubType attempt sees the
    // unchanged term.
    term = original;
    TermReference subTypeCurrent = new TermReference();
    if (subTypeCurrent.value == null)
    {
      subTypeCurrent.value = term;
    }
    else if (subTypeCurrent.value != term && !subTypeCurrent.value.match(term))
    {
      context.popOnFailure();
      return null;
    }
    // lifted1029 reads the bound input through leftRef.
    lifted1029 subTypeRemoval = new lifted1029();
    subTypeRemoval.leftRef = subTypeCurrent;
    subTypeRemoval.sortRef = target;
    term = $Sub$Type_3_0.instance.invoke(context, term, _Id.instance, _Id.instance, subTypeRemoval);
    if (term == null)
    {
      context.popOnFailure();
      return null;
    }
    context.popOnSuccess();
    return term;
  }
}
