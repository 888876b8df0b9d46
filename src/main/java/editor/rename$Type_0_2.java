/*
 * Renames a type, either through an update on a model database or by rewriting terms in place. The
 * database route names the type with type$Name_0_0 applied to t and builds an update list from
 * fixed constants, the new name and that type name. It runs the list with execute$Update_0_1 on
 * the database and then flushes the update cache. If all four database attempts fail, it tries
 * mapping lifted710 over the input as a list, then $Model_1_0 with lifted713; both closures share
 * the type name and the new name through TermReference fields. The last database attempt is the
 * only one whose failure fails the strategy.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.map_1_0;
import org.strategoxt.stratego_lib.report_failure_1_0;

public class rename$Type_0_2 extends Strategy 
{ 
  public static rename$Type_0_2 instance = new rename$Type_0_2();

  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm t, IStrategoTerm n) {
    ITermFactory termFactory = context.getFactory();
    // A null n stops every database branch before the list is built. The reference also lets
    // lifted710 and lifted713 read the new name as z_570.
    TermReference newName = new TermReference(n); 
    context.push("renameType_0_2");
    IStrategoTerm c = term;
    IStrategoTerm db = null, tname = null; 
    // each alternative is tried on the original term until one succeeds
    success: {
      // As in rename$Att_0_4, only a model database goes to execute$Update.
      db = term; 
      // The conditional skips type$Name_0_0 when the term is not a database. db still holds the
      // input, so the update can run on it after term is reused.
      term = is$Model$Database_0_0.instance.invoke(context, db) == null ? null : type$Name_0_0.instance.invoke(context, t);
      if(term != null) {
        tname = term; 
        term = db; 
        if(newName.value != null) {
          // Four elements are prepended to editor_2.constCons15: const62, the new name, const61
          // and the type name. For example, renaming type T to U gives const62, U, const61, T,
          // followed by the elements of constCons15.
          term = termFactory.makeListCons(editor_2.const62, 
                   termFactory.makeListCons(newName.value, 
                     termFactory.makeListCons(editor_2.const61, 
                       termFactory.makeListCons(tname, (IStrategoList) editor_2.constCons15)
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
      term = c; 
      db = term; 
      term = is$Model$Database_0_0.instance.invoke(context, db) == null ? null : type$Name_0_0.instance.invoke(context, t);
      if(term != null) {
        tname = term; 
        term = db; 
        if(newName.value != null) {
          term = termFactory.makeListCons(editor_2.const62, 
                   termFactory.makeListCons(newName.value, 
                     termFactory.makeListCons(editor_2.const61, 
                       termFactory.makeListCons(tname, (IStrategoList) editor_2.constCons15)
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
      term = c; 
      db = term; 
      term = is$Model$Database_0_0.instance.invoke(context, db) == null ? null : type$Name_0_0.instance.invoke(context, t);
      if(term != null) {
        tname = term; 
        term = db; 
        if(newName.value != null) {
          term = termFactory.makeListCons(editor_2.const62, 
                   termFactory.makeListCons(newName.value, 
                     termFactory.makeListCons(editor_2.const61, 
                       termFactory.makeListCons(tname, (IStrategoList) editor_2.constCons15)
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
      term = c; 
      db = term; 
      term = is$Model$Database_0_0.instance.invoke(context, db) == null ? null : type$Name_0_0.instance.invoke(context, t);
      if(term != null) {
        tname = term; 
        term = db; 
        if(newName.value != null) {
          term = termFactory.makeListCons(editor_2.const62, 
                   termFactory.makeListCons(newName.value, 
                     termFactory.makeListCons(editor_2.const61, 
                       termFactory.makeListCons(tname, (IStrategoList) editor_2.constCons15)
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
      term = c; 
      TermReference typeNameRef = new TermReference();
      // type$Name_0_0 runs with t as the current term, so the name is derived from t alone and is
      // the same in every alternative.
      term = type$Name_0_0.instance.invoke(context, t);
      // Breaking out of attempt ends this alternative and moves on to the $Model_1_0 one. Breaking
      // out of bound happens once the type name is bound and continues to the map.
      attempt: {
        bound: {
          if(term != null) {
            if(typeNameRef.value == null) {
              typeNameRef.value = term; 
              break bound;
            }
            if(typeNameRef.value == term || typeNameRef.value.match(term)) {
              break bound;
            }
          }
          // The type name could not be computed. The input term is kept in failed, and the frame
          // names from the stack trace are passed to report_failure_1_0 with a lifted709 closure
          // that reads failed as a_213.
          term = c; 
          TermReference failed = new TermReference();
          if(failed.value == null)
            failed.value = term; 
          else 
            if(failed.value != term && !failed.value.match(term))
              break attempt;
          term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, 
              Term.NO_TERMS);
          if(term == null) {
            break attempt;
          }
          lifted709 report = new lifted709();
          report.a_213 = failed; 
          term = report_failure_1_0.instance.invoke(context, term, report);
          if(term == null) {
            break attempt;
          }
        }
        // map_1_0 applies lifted710 to each element of the input list. It fails if the input is
        // not a list or if any element fails, so a non-list input moves on to the next
        // alternative.
        term = c; 
        lifted710 match = new lifted710();
        match.y_212 = typeNameRef; 
        match.z_570 = newName; 
        term = map_1_0.instance.invoke(context, term, match);
        if(term != null) {
          break success;
        }
      }
      term = c; 
      // Three fresh references are prepared for lifted713. The type name is bound below, while
      // first and second are still empty when handed over as a_212 and b_212.
      TermReference modelTypeName = new TermReference();
      TermReference first = new TermReference();
      TermReference second = new TermReference();
      term = type$Name_0_0.instance.invoke(context, t);
      attempt: {
        bound: {
          if(term != null) {
            if(modelTypeName.value == null) {
              modelTypeName.value = term; 
              break bound;
            }
            if(modelTypeName.value == term || modelTypeName.value.match(term)) {
              break bound;
            }
          }
          term = c; 
          TermReference failed = new TermReference();
          if(failed.value == null)
            failed.value = term; 
          else 
            if(failed.value != term && !failed.value.match(term))
              break attempt;
          term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, 
              Term.NO_TERMS);
          if(term == null) {
            break attempt;
          }
          lifted712 report = new lifted712();
          report.d_212 = failed; 
          term = report_failure_1_0.instance.invoke(context, term, report);
          if(term == null) {
            break attempt;
          }
        }
        term = c; 
        lifted713 match = new lifted713();
        match.z_211 = modelTypeName; 
        match.z_570 = newName; 
        match.a_212 = first; 
        match.b_212 = second; 
        // $Model_1_0 receives the lifted713 closure, and a null result sends control to the final
        // database attempt.
        term = $Model_1_0.instance.invoke(context, term, match);
        if(term != null) {
          break success;
        }
      }
      // Final database attempt. Each of the following pops the frame and fails the strategy: a
      // non-database input, a failing type$Name_0_0, a null new name, a failed update or a failed
      // flush.
      term = c; 
      db = term; 
      term = is$Model$Database_0_0.instance.invoke(context, db) == null ? null : type$Name_0_0.instance.invoke(context, t);
      if(term == null) {
        context.popOnFailure(); 
        return null; 
      }
      tname = term; 
      term = db; 
      if(newName.value == null) {
        context.popOnFailure(); 
        return null; 
      }
      term = termFactory.makeListCons(editor_2.const62, 
               termFactory.makeListCons(newName.value, 
                 termFactory.makeListCons(editor_2.const61, 
                   termFactory.makeListCons(tname, (IStrategoList) editor_2.constCons15)
                 )
               )
             ); 
      term = execute$Update_0_1.instance.invoke(context, db, term);
      // The flush runs only on a non-null update result, and a null from either call ends the
      // strategy with failure.
      if(term == null || (term = flush$Update$Cache_0_0.instance.invoke(context, term)) == null) {
        context.popOnFailure(); 
        return null; 
      }
    }
    context.popOnSuccess(); 
    return term;
  } 
}
