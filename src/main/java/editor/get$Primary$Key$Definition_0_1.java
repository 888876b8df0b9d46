/*
 * Builds the primary key clause for a Type term as a one-element list holding a string. SRTS_one
 * first checks that the Type's second subterm has an element that lifted1052 accepts; if it has
 * none, the strategy fails without a report. Otherwise the elements kept by lifted1053 are mapped
 * through lifted1054, which gets the name reference, and then through lifted1055. The results are
 * interleaved with const23 and joined into e_366. The final string is const212, then e_366, then
 * the strings in constCons17, joined together.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.SRTS_one;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.concat_strings_0_0;
import org.strategoxt.stratego_lib.filter_1_0;
import org.strategoxt.stratego_lib.map_1_0;
import org.strategoxt.stratego_lib.report_failure_1_0;

public class get$Primary$Key$Definition_0_1 extends Strategy 
{ 
  public static get$Primary$Key$Definition_0_1 instance = new get$Primary$Key$Definition_0_1();

  public IStrategoTerm invoke(Context context, IStrategoTerm po_366, IStrategoTerm ref_b_366)
  {
    ITermFactory f_366 = context.getFactory();
    // The name argument is wrapped so that lifted1054 can read it through its nameRef field.
    TermReference b_366 = new TermReference(ref_b_366);
    context.push("getPrimaryKeyDefinition_0_1");
    IStrategoTerm c_366 = null;
    IStrategoTerm e_366 = null;
    IStrategoTerm h_366 = null;
    IStrategoTerm k_366 = null;
    if(po_366.getTermType() == IStrategoTerm.APPL && editor_2._consType_2 == ((IStrategoAppl)po_366).getConstructor()){
      c_366 = po_366.getSubterm(1);
      h_366 = po_366;
      if((po_366 = SRTS_one.instance.invoke(context, c_366, lifted1052.instance)) != null){
        // SRTS_one serves only as a check: its result is dropped and the whole Type term is
        // restored.
        po_366 = h_366;
        k_366 = h_366;
        IStrategoTerm saved = po_366;
        IStrategoTerm q_366 = null;
        l1: {
          if((po_366 = filter_1_0.instance.invoke(context, c_366, lifted1053.instance)) != null){
            // A new lifted1054 is built on each call so that it carries this call's name
            // reference.
            lifted1054 lifted_a = new lifted1054();
            lifted_a.nameRef = b_366;
            if((po_366 = map_1_0.instance.invoke(context, po_366, lifted_a)) != null){
              if((po_366 = map_1_0.instance.invoke(context, po_366, lifted1055.instance)) != null){
                q_366 = po_366;
                if((po_366 = interleave_0_1.instance.invoke(context, q_366, editor_2.const23)) != null){
                  if((po_366 = concat_strings_0_0.instance.invoke(context, po_366)) != null){
                    e_366 = po_366;
                    break l1;
                  }
                }
              }
            }
          }
          // Building the key columns failed: report it with the current stack trace
          po_366 = saved;
          TermReference g_366 = new TermReference();
          if(g_366.value == null){
            g_366.value = po_366;
          }
          else if(g_366.value != po_366 && !g_366.value.match(po_366)){
            context.popOnFailure(); return null;
          }
          if((po_366 = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", po_366, Term.NO_STRATEGIES, Term.NO_TERMS)) == null){
            context.popOnFailure(); return null;
          }
          lifted1056 lifted_e = new lifted1056();
          lifted_e.g_366 = g_366;
          po_366 = report_failure_1_0.instance.invoke(context, po_366, lifted_e);
          if(po_366 == null){
            context.popOnFailure(); return null;
          }
        }
        po_366 = k_366;
        // If the column chain failed, e_366 stays null, so the strategy fails after the report
        // even when report_failure succeeds.
        if(e_366 != null){
          po_366 = f_366.makeListCons(editor_2.const212, f_366.makeListCons(e_366, (IStrategoList)editor_2.constCons17));
          if((po_366 = concat_strings_0_0.instance.invoke(context, po_366)) != null){
            // The singleton list lets get$Key$Definitions concatenate this clause with the unique
            // and index key lists.
            po_366 = f_366.makeListCons(po_366, (IStrategoList)editor_2.constNil0);
            context.popOnSuccess(); return po_366;
          }
        }
      }
    }
    context.popOnFailure(); return null;
  }

}
