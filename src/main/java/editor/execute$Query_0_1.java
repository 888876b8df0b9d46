/*
 * Runs one query by wrapping it in a one-element list, calling execute$Queries_0_1 on the database
 * term and applying fst_0_0 to the outcome. The same call is made up to five times from the
 * unchanged input before the strategy fails.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class execute$Query_0_1 extends Strategy 
{ 
  public static execute$Query_0_1 instance = new execute$Query_0_1();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm query)
  { 
    ITermFactory termFactory = context.getFactory();
    context.push("executeQuery_0_1");
    IStrategoTerm input = term;
    IStrategoTerm database = null;
    // database is the input term; the one-element query list is built again for each attempt.
    database = term;
    // Run the single query as a one-element list and keep the first result
    term = termFactory.makeListCons(query, (IStrategoList) editor_2.constNil0);
    term = execute$Queries_0_1.instance.invoke(context, database, term);
    // A null from execute$Queries_0_1 or from fst_0_0 moves on to the next, identical attempt.
    if (term == null || (term = fst_0_0.instance.invoke(context, term)) == null)
    {
      // Each retry restarts from the original database term, since term now holds null.
      term = input;
      IStrategoTerm input2 = term;
      IStrategoTerm database2 = null;
      database2 = term;
      term = termFactory.makeListCons(query, (IStrategoList) editor_2.constNil0);
      term = execute$Queries_0_1.instance.invoke(context, database2, term);
      if (term == null || (term = fst_0_0.instance.invoke(context, term)) == null)
      {
        term = input2;
        IStrategoTerm input3 = term;
        IStrategoTerm database3 = null;
        database3 = term;
        term = termFactory.makeListCons(query, (IStrategoList) editor_2.constNil0);
        term = execute$Queries_0_1.instance.invoke(context, database3, term);
        if (term == null || (term = fst_0_0.instance.invoke(context, term)) == null)
        {
          term = input3;
          IStrategoTerm input4 = term;
          IStrategoTerm database4 = null;
          database4 = term;
          term = termFactory.makeListCons(query, (IStrategoList) editor_2.constNil0);
          term = execute$Queries_0_1.instance.invoke(context, database4, term);
          if (term == null || (term = fst_0_0.instance.invoke(context, term)) == null)
          {
            term = input4;
            IStrategoTerm database5 = null;
            database5 = term;
            term = termFactory.makeListCons(query, (IStrategoList) editor_2.constNil0);
            term = execute$Queries_0_1.instance.invoke(context, database5, term);
            if (term == null || (term = fst_0_0.instance.invoke(context, term)) == null)
            {
              // The fifth failure pops the frame as a failure and returns null.
              context.popOnFailure();
              return null;
            }
          }
        }
      }
    }
    // term holds the fst_0_0 result of whichever attempt succeeded.
    context.popOnSuccess();
    return term;
  }

}
