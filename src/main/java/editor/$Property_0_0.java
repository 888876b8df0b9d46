package editor;

import org.spoofax.interpreter.terms.IStrategoString;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.dr_lookup_rule_0_2;
import org.strategoxt.stratego_lib.fetch_elem_1_0;

/**
 * Looks up the dynamic rule const183 for the input key. The literal key const368 was stored by
 * webdsl_load_properties under const370 as a bare label, which aux_$Property_0_1 turns into the
 * root; any other key was stored by read_properties_file as a pair, which aux_$Property_0_2
 * unwraps. Fails when the key has no entry.
 */
public class $Property_0_0 extends Strategy 
{ 
  public static $Property_0_0 instance = new $Property_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    context.push("Property_0_0");
    final IStrategoTerm input = term;
    // The literal left-hand side: its key is the literal with the rule's dummy annotation.
    if (term.getTermType() == IStrategoTerm.STRING
        && ((IStrategoString)editor_2.const368).stringValue().equals(((IStrategoString)term).stringValue()))
    {
      term = dr_lookup_rule_0_2.instance.invoke(context, input, editor_2.const183, editor_2.const370);
      if (term != null)
      {
        term = fetch_elem_1_0.instance.invoke(context, term, new Strategy()
        {
          @Override
          public IStrategoTerm invoke(Context context, IStrategoTerm value)
          {
            return aux_$Property_0_1.instance.invoke(context, value, input);
          }
        });
        if (term != null)
        {
          context.popOnSuccess();
          return term;
        }
      }
    }
    // The variable left-hand side: the key is the input itself.
    term = dr_lookup_rule_0_2.instance.invoke(context, input, editor_2.const183, input);
    if (term != null)
    {
      term = fetch_elem_1_0.instance.invoke(context, term, new Strategy()
      {
        @Override
        public IStrategoTerm invoke(Context context, IStrategoTerm value)
        {
          return aux_$Property_0_2.instance.invoke(context, value, input, input);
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
