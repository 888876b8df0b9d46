/*
 * Memoizes the outcome of the compute strategy for a term under a key. The pair (key, term) is
 * looked up with $Cache_0_0. On a miss, compute runs on the term, and its outcome is stored with
 * dr_set_rule under an annotated (key, term) pair. A success is stored as a tuple tagged with
 * editor_2.const1, and a failure as the constant editor_2.const309. The strategy succeeds with the
 * second element only when the found or stored entry is a 2-tuple whose first element is the
 * integer 1. Otherwise it repeats the same steps once and then fails.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoInt;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.stratego_lib.dr_set_rule_0_3;

public class cache_1_1 extends Strategy 
{ 

  public static cache_1_1 instance = new cache_1_1();

  
  /**
   * term is the value to compute from, compute is the strategy run on a miss, and key separates
   * entries for the same term.
   */
  public IStrategoTerm invoke(Context context, IStrategoTerm term, Strategy compute, IStrategoTerm key)
  { 
    ITermFactory termFactory = context.getFactory();
    context.push("cache_1_1");

    IStrategoTerm input = term;
    IStrategoTerm current, entry;

    // Look the term up under the key; on a miss compute it and record the outcome as a dynamic rule.
    // A cached entry of the form (1, value) yields the value.
    current = term;
    term = termFactory.makeTuple(key, current);
    term = $Cache_0_0.instance.invoke(context, term);
    l1:
    {
      if (term == null)
      {
        term = compute.invoke(context, current);
        // A failing computation still produces an entry to store rather than failing the strategy
        // at once.
        if (term == null)
          term = editor_2.const309;
        else
          term = termFactory.makeTuple(editor_2.const1, term);
        entry = term;
        term = termFactory.annotateTerm(termFactory.makeTuple(key, current), Term.checkListAnnos(termFactory, editor_2.constCons24));
        IStrategoTerm ruleKey = term;
        term = termFactory.makeTuple(editor_2.const311, entry);
        // The rule is set with entry as the current term. If setting fails, the first pass ends
        // and the second pass runs.
        term = dr_set_rule_0_3.instance.invoke(context, entry, editor_2.const310, ruleKey, term);
        if (term == null)
          break l1;
        term = entry;
      }
      if (term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 2)
      {
        IStrategoTerm flag = term.getSubterm(0);
        if (flag.getTermType() == IStrategoTerm.INT && 1 == ((IStrategoInt) flag).intValue())
        {
          term = term.getSubterm(1);
          context.popOnSuccess();
          return term;
        }
      }
    }

    // Second pass: the same lookup, store and flag check, except that each failure now returns
    // null after popOnFailure.
    term = input;
    current = term;
    term = termFactory.makeTuple(key, current);
    term = $Cache_0_0.instance.invoke(context, term);
    if (term == null)
    {
      term = compute.invoke(context, current);
      if (term == null)
        term = editor_2.const309;
      else
        term = termFactory.makeTuple(editor_2.const1, term);
      entry = term;
      term = termFactory.annotateTerm(termFactory.makeTuple(key, current), Term.checkListAnnos(termFactory, editor_2.constCons24));
      IStrategoTerm ruleKey = term;
      term = termFactory.makeTuple(editor_2.const311, entry);
      term = dr_set_rule_0_3.instance.invoke(context, entry, editor_2.const310, ruleKey, term);
      if (term == null)
	{ context.popOnFailure();
	return null; }
      term = entry;
    }
    IStrategoTerm flag;
    if (term.getTermType() != IStrategoTerm.TUPLE || term.getSubtermCount() != 2 || (flag = term.getSubterm(0)).getTermType() != IStrategoTerm.INT
        || 1 != ((IStrategoInt) flag).intValue())
    { context.popOnFailure();
    return null; }
    term = term.getSubterm(1);
    context.popOnSuccess();
    return term;
  }
}
