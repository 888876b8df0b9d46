/*
 * Works on a target term with a new item and a list. It first looks up the target's position in
 * the list with get_index_0_0, subtracts editor_2.const1 from that index, and calls insert_0_0
 * with that number, the new item and the target. If that fails and the target equals the list
 * itself, it appends the new item to the end of the list with conc_0_0 instead. Both attempts then
 * run a second time, and the strategy fails only when every one of them fails.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.conc_0_0;
import org.strategoxt.stratego_lib.get_index_0_0;
import org.strategoxt.stratego_lib.insert_0_0;
import org.strategoxt.stratego_lib.is_list_0_0;
import org.strategoxt.stratego_lib.subt_0_0;

public class insert_before_0_2 extends Strategy 
{ 
  public static insert_before_0_2 instance = new insert_before_0_2();

  @Override public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm newItem, IStrategoTerm list)
  {
    final ITermFactory termFactory = context.getFactory();
    context.push("insert_before_0_2");
    IStrategoTerm saved = term;
    IStrategoTerm target = term;
    // get_index_0_0 receives the pair with the list first and the target second.
    term = termFactory.makeTuple(new IStrategoTerm[]{list, term});
    term = get_index_0_0.instance.invoke(context, term);
    if(term != null)
    {
      term = termFactory.makeTuple(new IStrategoTerm[]{term, editor_2.const1});
      term = subt_0_0.instance.invoke(context, term);
      if(term != null)
      {
        term = termFactory.makeTuple(new IStrategoTerm[]{term, newItem, target});
        term = insert_0_0.instance.invoke(context, term);
        if(term != null)
        {
          context.popOnSuccess();
          return term;
        }
      }
    }
    term = saved;
    IStrategoTerm saved1 = term;
    // the current term is the list itself: append the new item
    if(term == list || list.match(term))
    {
      // is_list_0_0 fails for a non-list, which stops the append before conc_0_0 is tried.
      term = is_list_0_0.instance.invoke(context, list);
      if(term != null)
      {
        // The new item is wrapped in a one-element list on editor_2.constNil0 so that conc_0_0
        // joins two lists.
        term = termFactory.makeTuple(new IStrategoTerm[]{list,
          termFactory.makeListCons(newItem, (IStrategoList)editor_2.constNil0)});
        term = conc_0_0.instance.invoke(context, term);
        if(term != null)
        {
          context.popOnSuccess();
          return term;
        }
      }
    }
    term = saved1;
    IStrategoTerm saved2 = term;
    IStrategoTerm target2 = term;
    term = termFactory.makeTuple(new IStrategoTerm[]{list, term});
    term = get_index_0_0.instance.invoke(context, term);
    if(term != null)
    {
      term = termFactory.makeTuple(new IStrategoTerm[]{term, editor_2.const1});
      term = subt_0_0.instance.invoke(context, term);
      if(term != null)
      {
        term = termFactory.makeTuple(new IStrategoTerm[]{term, newItem, target2});
        term = insert_0_0.instance.invoke(context, term);
        if(term != null)
        {
          context.popOnSuccess();
          return term;
        }
      }
    }
    term = saved2;
    // In this last attempt, a term that does not match the list is a final failure rather than a
    // fall-through.
    if(term != list && !list.match(term))
    {
      context.popOnFailure();
      return null;
    }

    term = is_list_0_0.instance.invoke(context, list);
    if(term == null)
    {
      context.popOnFailure();
      return null;
    }

    term = termFactory.makeTuple(new IStrategoTerm[]{list,
      termFactory.makeListCons(newItem, (IStrategoList)editor_2.constNil0)});
    term = conc_0_0.instance.invoke(context, term);
    if(term == null)
    {
      context.popOnFailure();
      return null;
    }

    context.popOnSuccess();
    return term;
  }

}
