package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.dr_lookup_rule_0_2;
import org.strategoxt.stratego_lib.fetch_elem_1_0;

/**
 * Lookup of the dynamic rule CfwProcesses that conditional$Fork$And$Wait_5_1 sets: the list of
 * processes forked so far, whatever the current term. Fails while the rule is unset.
 */
public class $Cfw$Processes_0_0 extends Strategy 
{ 
  public static $Cfw$Processes_0_0 instance = new $Cfw$Processes_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  { 
    context.push("CfwProcesses_0_0");
    final IStrategoTerm input = term;
    // The rule has no variables on its left-hand side, so its key is editor_2.constCons24.
    term = dr_lookup_rule_0_2.instance.invoke(context, term, editor_2.const315, editor_2.constCons24);
    if (term != null)
    {
      term = fetch_elem_1_0.instance.invoke(context, term, new Strategy()
      {
        @Override
        public IStrategoTerm invoke(Context context, IStrategoTerm value)
        {
          return aux_$Cfw$Processes_0_1.instance.invoke(context, value, input);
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
