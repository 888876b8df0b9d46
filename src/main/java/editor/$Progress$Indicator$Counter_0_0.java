package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.dr_lookup_rule_0_2;
import org.strategoxt.stratego_lib.fetch_elem_1_0;

/**
 * Lookup of the dynamic rule ProgressIndicatorCounter that set$Progress$Indicator$Counter_0_0 sets:
 * the counter of progress$Indicator_0_1, whatever the current term. Fails while the rule is unset.
 */
public class $Progress$Indicator$Counter_0_0 extends Strategy 
{ 
  public static $Progress$Indicator$Counter_0_0 instance = new $Progress$Indicator$Counter_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  { 
    context.push("ProgressIndicatorCounter_0_0");
    final IStrategoTerm input = term;
    // The rule has no variables on its left-hand side, so its key is editor_2.constCons24.
    term = dr_lookup_rule_0_2.instance.invoke(context, term, editor_2.const173, editor_2.constCons24);
    if (term != null)
    {
      term = fetch_elem_1_0.instance.invoke(context, term, new Strategy()
      {
        @Override
        public IStrategoTerm invoke(Context context, IStrategoTerm value)
        {
          return aux_$Progress$Indicator$Counter_0_1.instance.invoke(context, value, input);
        }
      });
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
