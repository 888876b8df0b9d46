package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

/**
 * Binds the input model in a reference and applies lifted1022 through $M$M_1_0, so that the
 * removal can consult the whole model via properties. Fails if that application fails.
 */
public class remove$Inverse$Properties_0_0 extends Strategy 
{ 
  public static remove$Inverse$Properties_0_0 instance = new remove$Inverse$Properties_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    context.push("removeInverseProperties_0_0");
    TermReference model = new TermReference();

    if (model.value == null)
    {
      model.value = term;
    }
    else if (model.value != term && !model.value.match(term))
    {
      context.popOnFailure();
      return null;
    }
    lifted1022 removal = new lifted1022();
    removal.properties = model;
    term = $M$M_1_0.instance.invoke(context, term, removal);
    if (term != null)
    {
      context.popOnSuccess();
      return term;
    }
    context.popOnFailure();
    return null;
  }
}
