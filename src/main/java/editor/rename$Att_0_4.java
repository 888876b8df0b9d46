/*
 * Renames an attribute either in a model database or in a type model term. For a database,
 * get$Sub$Type$Query_0_1 turns c and sub into a query, and a list is built from fixed constants,
 * k, n and that query. execute$Update_0_1 runs that list against the database, and
 * flush$Update$Cache_0_0 is applied to its result. For a list or a Model application, it instead
 * hands n and k to on$Type_1_2 through a lifted752 closure. The alternatives run in a fixed order
 * on the saved input, and only the last database attempt can make the whole strategy fail.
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

public class rename$Att_0_4 extends Strategy 
{ 
  public static rename$Att_0_4 instance = new rename$Att_0_4();

  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm n, IStrategoTerm k, IStrategoTerm c, IStrategoTerm sub) {
    ITermFactory termFactory = context.getFactory();
    // References let lifted752 see n and k through its i_571 and j_571 fields. A null n or k makes
    // every database branch give up before the update list is built.
    TermReference nRef = new TermReference(n), kRef = new TermReference(k); 
    context.push("renameAtt_0_4");
    // Kept so that each later alternative restarts from the input rather than from whatever a
    // failed step left in term.
    IStrategoTerm original = term;
    IStrategoTerm db = null, query = null; 
    // each alternative is tried on the original term until one succeeds
    success: {
      term = is$Model$Database_0_0.instance.invoke(context, term);
      if(term != null) {
        db = term; 
        // Takes c as the current term and sub as its argument, so the query is computed without
        // the database term.
        term = get$Sub$Type$Query_0_1.instance.invoke(context, c, sub);
        if(term != null) {
          query = term; 
          term = db; 
          if(kRef.value != null && nRef.value != null) {
            // Seven elements are prepended to editor_2.constCons13: const67, k, const66, n,
            // const51, const50 and the query. For example, with k = K and n = N the list reads
            // const67, K, const66, N, const51, const50, query, followed by the elements of
            // constCons13.
            term = termFactory.makeListCons(editor_2.const67, 
                     termFactory.makeListCons(kRef.value, 
                       termFactory.makeListCons(editor_2.const66, 
                         termFactory.makeListCons(nRef.value, 
                           termFactory.makeListCons(editor_2.const51, 
                             termFactory.makeListCons(editor_2.const50, 
                               termFactory.makeListCons(query, (IStrategoList) editor_2.constCons13)
                             )
                           )
                         )
                       )
                     )
                   ); 
            // Runs with db as the current term and the built list as the argument.
            term = execute$Update_0_1.instance.invoke(context, db, term);
            if(term != null) {
              // The flush is applied to whatever execute$Update_0_1 returned, and its result
              // becomes the strategy's result.
              term = flush$Update$Cache_0_0.instance.invoke(context, term);
              if(term != null) {
                break success;
              }
            }
          }
        }
      }
      term = original; 
      term = is$Model$Database_0_0.instance.invoke(context, term);
      if(term != null) {
        db = term; 
        term = get$Sub$Type$Query_0_1.instance.invoke(context, c, sub);
        if(term != null) {
          query = term; 
          term = db; 
          if(kRef.value != null && nRef.value != null) {
            term = termFactory.makeListCons(editor_2.const67, 
                     termFactory.makeListCons(kRef.value, 
                       termFactory.makeListCons(editor_2.const66, 
                         termFactory.makeListCons(nRef.value, 
                           termFactory.makeListCons(editor_2.const51, 
                             termFactory.makeListCons(editor_2.const50, 
                               termFactory.makeListCons(query, (IStrategoList) editor_2.constCons13)
                             )
                           )
                         )
                       )
                     )
                   ); 
            term = execute$Update_0_1.instance.invoke(context, db, term);
            if(term != null) {
              term = flush$Update$Cache_0_0.instance.invoke(context, term);
              if(term != null) {
                break success;
              }
            }
          }
        }
      }
      term = original; 
      term = is$Model$Database_0_0.instance.invoke(context, term);
      if(term != null) {
        db = term; 
        term = get$Sub$Type$Query_0_1.instance.invoke(context, c, sub);
        if(term != null) {
          query = term; 
          term = db; 
          if(kRef.value != null && nRef.value != null) {
            term = termFactory.makeListCons(editor_2.const67, 
                     termFactory.makeListCons(kRef.value, 
                       termFactory.makeListCons(editor_2.const66, 
                         termFactory.makeListCons(nRef.value, 
                           termFactory.makeListCons(editor_2.const51, 
                             termFactory.makeListCons(editor_2.const50, 
                               termFactory.makeListCons(query, (IStrategoList) editor_2.constCons13)
                             )
                           )
                         )
                       )
                     )
                   ); 
            term = execute$Update_0_1.instance.invoke(context, db, term);
            if(term != null) {
              term = flush$Update$Cache_0_0.instance.invoke(context, term);
              if(term != null) {
                break success;
              }
            }
          }
        }
      }
      term = original; 
      term = is$Model$Database_0_0.instance.invoke(context, term);
      if(term != null) {
        db = term; 
        term = get$Sub$Type$Query_0_1.instance.invoke(context, c, sub);
        if(term != null) {
          query = term; 
          term = db; 
          if(kRef.value != null && nRef.value != null) {
            term = termFactory.makeListCons(editor_2.const67, 
                     termFactory.makeListCons(kRef.value, 
                       termFactory.makeListCons(editor_2.const66, 
                         termFactory.makeListCons(nRef.value, 
                           termFactory.makeListCons(editor_2.const51, 
                             termFactory.makeListCons(editor_2.const50, 
                               termFactory.makeListCons(query, (IStrategoList) editor_2.constCons13)
                             )
                           )
                         )
                       )
                     )
                   ); 
            term = execute$Update_0_1.instance.invoke(context, db, term);
            if(term != null) {
              term = flush$Update$Cache_0_0.instance.invoke(context, term);
              if(term != null) {
                break success;
              }
            }
          }
        }
      }
      term = original; 
      // Reached only when all four database attempts failed. A list input is handed to on$Type_1_2
      // with c and sub and the closure carrying n and k.
      term = is_list_0_0.instance.invoke(context, term);
      if(term != null) {
        lifted752 match = new lifted752();
        match.i_571 = nRef; 
        match.j_571 = kRef; 
        term = on$Type_1_2.instance.invoke(context, term, match, c, sub);
        if(term != null) {
          break success;
        }
      }
      term = original; 
      // Matches by reference equality on the constructor object editor_2._consModel_1, so only an
      // application built with that exact constructor takes this branch.
      if(term.getTermType() == IStrategoTerm.APPL && editor_2._consModel_1 == ((IStrategoAppl) term).getConstructor()) {
        lifted752 match = new lifted752();
        match.i_571 = nRef; 
        match.j_571 = kRef; 
        term = on$Type_1_2.instance.invoke(context, term, match, c, sub);
        if(term != null) {
          break success;
        }
      }
      // Final database attempt. Unlike the earlier copies, each failing step here pops the frame
      // and returns null, which is the strategy's failure.
      term = original; 
      term = is$Model$Database_0_0.instance.invoke(context, term);
      if(term == null) {
        context.popOnFailure(); 
        return null; 
      }
      db = term; 
      term = get$Sub$Type$Query_0_1.instance.invoke(context, c, sub);
      if(term == null) {
        context.popOnFailure(); 
        return null; 
      }
      query = term; 
      term = db; 
      // A null k or n fails the whole strategy here instead of falling through, because no
      // alternative is left.
      if(kRef.value == null || nRef.value == null) {
        context.popOnFailure(); 
        return null; 
      }
      term = termFactory.makeListCons(editor_2.const67, 
               termFactory.makeListCons(kRef.value, 
                 termFactory.makeListCons(editor_2.const66, 
                   termFactory.makeListCons(nRef.value, 
                     termFactory.makeListCons(editor_2.const51, 
                       termFactory.makeListCons(editor_2.const50, 
                         termFactory.makeListCons(query, (IStrategoList) editor_2.constCons13)
                       )
                     )
                   )
                 )
               )
             ); 
      term = execute$Update_0_1.instance.invoke(context, db, term);
      // Short-circuit: the flush runs only when the update returned a term, and a null from either
      // call fails the strategy.
      if(term == null || (term = flush$Update$Cache_0_0.instance.invoke(context, term)) == null) {
        context.popOnFailure(); 
        return null; 
      }
    }
    // Reached by any break success, with term holding the result of the alternative that
    // succeeded.
    context.popOnSuccess(); 
    return term;
  } 
}
