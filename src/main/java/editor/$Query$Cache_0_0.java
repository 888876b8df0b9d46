package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.stratego_lib.dr_lookup_rule_0_2;
import org.strategoxt.stratego_lib.fetch_elem_1_0;

/**
 * Lookup of the dynamic rule QueryCache that query$Cache$Put_0_3 sets: on (type name, key, target),
 * the stored value. Fails when nothing is stored for the triple.
 */
public class $Query$Cache_0_0 extends Strategy 
{ 
  public static $Query$Cache_0_0 instance = new $Query$Cache_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  { 
    ITermFactory termFactory = context.getFactory();
    context.push("QueryCache_0_0");
    final IStrategoTerm input = term;
    if (term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 3)
    {
      final IStrategoTerm typeName = term.getSubterm(0);
      final IStrategoTerm key = term.getSubterm(1);
      final IStrategoTerm target = term.getSubterm(2);
      // The rule key as query$Cache$Put_0_3 built it: the triple annotated with editor_2.constCons24.
      term = termFactory.annotateTerm(termFactory.makeTuple(typeName, key, target), Term.checkListAnnos(termFactory, editor_2.constCons24));
      term = dr_lookup_rule_0_2.instance.invoke(context, term, editor_2.const320, term);
      if (term != null)
      {
        term = fetch_elem_1_0.instance.invoke(context, term, new Strategy()
        {
          @Override
          public IStrategoTerm invoke(Context context, IStrategoTerm value)
          {
            return aux_$Query$Cache_0_4.instance.invoke(context, value, typeName, key, target, input);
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
