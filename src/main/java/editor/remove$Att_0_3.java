/*
 * Removes an attribute for a given type and subtype, either through a model database or from a
 * list or Model term held in memory. On a database, get$Sub$Type$Query_0_1 builds a query from the
 * type and subtype terms. A command list made of editor_2 constants, the attribute and that query
 * goes to execute$Update_0_1, and flush$Update$Cache_0_0 then runs on its result. Otherwise
 * on$Type_1_2 applies a lifted754, which reads the attribute through m_571, to a list input or a
 * Model term. The database path is tried four times first and once more at the end, and that last
 * try fails with null.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.is_list_0_0;

public class remove$Att_0_3 extends Strategy 
{ 
  public static remove$Att_0_3 instance = new remove$Att_0_3();

  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm attributeTerm, IStrategoTerm typeTerm,
      IStrategoTerm subTypeTerm)
  {
    ITermFactory factory = context.getFactory();
    // Only attribute is wrapped in a TermReference, because only lifted754 needs to share it; the
    // type and subtype terms go straight to the callees.
    TermReference attribute = new TermReference(attributeTerm);
    context.push("removeAtt_0_3");
    IStrategoTerm original = term;
    IStrategoTerm database = null;
    IStrategoTerm query = null;

    // The database result, not the input, is the target of the update below.
    database = is$Model$Database_0_0.instance.invoke(context, original);
    if (database != null)
    {
      query = get$Sub$Type$Query_0_1.instance.invoke(context, typeTerm, subTypeTerm);
      if (query != null)
      {
        // When attributeTerm is null the database path is skipped.
        if (attribute.value != null)
        {
          // The command is five elements, const68, the attribute, const26, const50 and the subtype
          // query, placed ahead of the list editor_2.constCons13.
          term = factory.makeListCons(editor_2.const68,
                factory.makeListCons(attribute.value,
                factory.makeListCons(editor_2.const26,
                factory.makeListCons(editor_2.const50,
                factory.makeListCons(query, (IStrategoList)editor_2.constCons13)))));
          term = execute$Update_0_1.instance.invoke(context, database, term);
          if (term != null)
          {
            // The cache flush runs on the update's result, and its result is what the strategy
            // returns.
            term = flush$Update$Cache_0_0.instance.invoke(context, term);
            if (term != null)
            {
              context.popOnSuccess();
              return term;
            }
          }
        }
      }
    }
    // Second database attempt, the same as the first and starting again from original.
    database = is$Model$Database_0_0.instance.invoke(context, original);
    if (database != null)
    {
      query = get$Sub$Type$Query_0_1.instance.invoke(context, typeTerm, subTypeTerm);
      if (query != null)
      {
        if (attribute.value != null)
        {
          term = factory.makeListCons(editor_2.const68,
                factory.makeListCons(attribute.value,
                factory.makeListCons(editor_2.const26,
                factory.makeListCons(editor_2.const50,
                factory.makeListCons(query, (IStrategoList)editor_2.constCons13)))));
          term = execute$Update_0_1.instance.invoke(context, database, term);
          if (term != null)
          {
            term = flush$Update$Cache_0_0.instance.invoke(context, term);
            if (term != null)
            {
              context.popOnSuccess();
              return term;
            }
          }
        }
      }
    }
    database = is$Model$Database_0_0.instance.invoke(context, original);
    if (database != null)
    {
      query = get$Sub$Type$Query_0_1.instance.invoke(context, typeTerm, subTypeTerm);
      if (query != null)
      {
        if (attribute.value != null)
        {
          term = factory.makeListCons(editor_2.const68,
                factory.makeListCons(attribute.value,
                factory.makeListCons(editor_2.const26,
                factory.makeListCons(editor_2.const50,
                factory.makeListCons(query, (IStrategoList)editor_2.constCons13)))));
          term = execute$Update_0_1.instance.invoke(context, database, term);
          if (term != null)
          {
            term = flush$Update$Cache_0_0.instance.invoke(context, term);
            if (term != null)
            {
              context.popOnSuccess();
              return term;
            }
          }
        }
      }
    }
    database = is$Model$Database_0_0.instance.invoke(context, original);
    if (database != null)
    {
      query = get$Sub$Type$Query_0_1.instance.invoke(context, typeTerm, subTypeTerm);
      if (query != null)
      {
        if (attribute.value != null)
        {
          term = factory.makeListCons(editor_2.const68,
                factory.makeListCons(attribute.value,
                factory.makeListCons(editor_2.const26,
                factory.makeListCons(editor_2.const50,
                factory.makeListCons(query, (IStrategoList)editor_2.constCons13)))));
          term = execute$Update_0_1.instance.invoke(context, database, term);
          if (term != null)
          {
            term = flush$Update$Cache_0_0.instance.invoke(context, term);
            if (term != null)
            {
              context.popOnSuccess();
              return term;
            }
          }
        }
      }
    }
    // is_list_0_0 returns its input unchanged on success, so term holds the original list again.
    term = is_list_0_0.instance.invoke(context, original);
    if (term != null)
    {
      lifted754 onList = new lifted754();
      onList.m_571 = attribute;
      // on$Type_1_2 gets the lifted754 together with the type and subtype terms.
      term = on$Type_1_2.instance.invoke(context, term, onList, typeTerm, subTypeTerm);
      if (term != null)
      {
        context.popOnSuccess();
        return term;
      }
    }
    // This reset is needed because a failed on$Type_1_2 or is_list_0_0 leaves term null.
    term = original;
    // A Model term uses a second lifted754, which also reads attribute through m_571.
    if (term.getTermType() == IStrategoTerm.APPL &&
        editor_2._consModel_1 == ((IStrategoAppl)term).getConstructor())
    {
      lifted754 onModel = new lifted754();
      onModel.m_571 = attribute;
      term = on$Type_1_2.instance.invoke(context, term, onModel, typeTerm, subTypeTerm);
      if (term != null)
      {
        context.popOnSuccess();
        return term;
      }
    }
    // Final database attempt; each failing step pops the frame and returns null.
    database = is$Model$Database_0_0.instance.invoke(context, original);
    if (database == null)
    {
      context.popOnFailure();
      return null;
    }
    query = get$Sub$Type$Query_0_1.instance.invoke(context, typeTerm, subTypeTerm);
    if (query == null)
    {
      context.popOnFailure();
      return null;
    }
    if (attribute.value == null)
    {
      context.popOnFailure();
      return null;
    }
    term = factory.makeListCons(editor_2.const68,
     factory.makeListCons(attribute.value,
     factory.makeListCons(editor_2.const26,
     factory.makeListCons(editor_2.const50,
     factory.makeListCons(query, (IStrategoList)editor_2.constCons13)))));
    term = execute$Update_0_1.instance.invoke(context, database, term);
    // Because of the assignment inside the condition, the flush runs only when the update
    // succeeded.
    if (term == null || (term = flush$Update$Cache_0_0.instance.invoke(context, term)) == null)
    {
      context.popOnFailure();
      return null;
    }
    context.popOnSuccess();
    return term;
  }
}
