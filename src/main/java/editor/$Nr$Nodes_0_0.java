package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.dr_lookup_rule_0_2;
import org.strategoxt.stratego_lib.fetch_elem_1_0;

/**
 * Looks up the dynamic rule const396, the node count of the whole model, as a real. The rule has no
 * left-hand side variables, so its key is constCons24 whatever the input; fails when the rule is
 * unset.
 */
public class $Nr$Nodes_0_0 extends Strategy 
{ 
  public static $Nr$Nodes_0_0 instance = new $Nr$Nodes_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    context.push("NrNodes_0_0");
    final IStrategoTerm input = term;
    term = dr_lookup_rule_0_2.instance.invoke(context, input, editor_2.const396, editor_2.constCons24);
    if (term != null)
    {
      term = fetch_elem_1_0.instance.invoke(context, term, new Strategy()
      {
        @Override
        public IStrategoTerm invoke(Context context, IStrategoTerm value)
        {
          return aux_$Nr$Nodes_0_1.instance.invoke(context, value, input);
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
