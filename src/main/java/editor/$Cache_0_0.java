package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.stratego_lib.dr_lookup_rule_0_2;
import org.strategoxt.stratego_lib.fetch_elem_1_0;

/**
 * Lookup of the dynamic rule Cache that cache_1_1 sets: on (key, t), the stored entry, (1, value)
 * or the failure marker. Fails when nothing is stored for the pair.
 */
public class $Cache_0_0 extends Strategy 
{ 
  public static $Cache_0_0 instance = new $Cache_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  { 
    ITermFactory termFactory = context.getFactory();
    context.push("Cache_0_0");
    final IStrategoTerm input = term;
    if (term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 2)
    {
      final IStrategoTerm key = term.getSubterm(0);
      final IStrategoTerm current = term.getSubterm(1);
      // The rule key as cache_1_1 built it: the pair annotated with editor_2.constCons24.
      term = termFactory.annotateTerm(termFactory.makeTuple(key, current), Term.checkListAnnos(termFactory, editor_2.constCons24));
      term = dr_lookup_rule_0_2.instance.invoke(context, term, editor_2.const310, term);
      if (term != null)
      {
        term = fetch_elem_1_0.instance.invoke(context, term, new Strategy()
        {
          @Override
          public IStrategoTerm invoke(Context context, IStrategoTerm value)
          {
            return aux_$Cache_0_3.instance.invoke(context, value, key, current, input);
          }
        });
        if (term != null)
        {
          context.popOnSuccess();
          return term;
        }
      }
    }
    context.popOnFailure();
    return null;
  }

}
