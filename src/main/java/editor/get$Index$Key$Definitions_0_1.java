/*
 * Collects index key definitions from a Type term. Its second subterm goes through two filter
 * steps and two map steps, and the list that comes out is the result. The second argument is
 * wrapped in a TermReference and handed only to the third step. If any step fails, the Type term
 * and the stack trace frame names go to report_failure, and the strategy fails whether or not that
 * report succeeds. Terms that are not Type applications fail without a report.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.filter_1_0;
import org.strategoxt.stratego_lib.map_1_0;
import org.strategoxt.stratego_lib.report_failure_1_0;

public class get$Index$Key$Definitions_0_1 extends Strategy 
{ 
  public static get$Index$Key$Definitions_0_1 instance = new get$Index$Key$Definitions_0_1();

  public IStrategoTerm invoke(Context context, IStrategoTerm po_297, IStrategoTerm h_297)
  {
    TermReference w_367 = new TermReference(h_297);
    context.push("getIndexKeyDefinitions_0_1");
    IStrategoTerm x_367 = null;
    IStrategoTerm z_367 = null;
    IStrategoTerm d_368 = null;
    // Only a Type application is accepted; x_367 takes its second subterm, and d_368 keeps the
    // whole term.
    if(po_297.getTermType() == IStrategoTerm.APPL && editor_2._consType_2 == ((IStrategoAppl)po_297).getConstructor()){
      x_367 = po_297.getSubterm(1);
      d_368 = po_297;
      IStrategoTerm original = po_297;
      l1: {
        if((po_297 = filter_1_0.instance.invoke(context, x_367, lifted1061.instance)) != null){
          if((po_297 = filter_1_0.instance.invoke(context, po_297, lifted1062.instance)) != null){
            // A fresh lifted1063 is built on each call because it carries this call's w_367
            // reference.
            lifted1063 lifted_e = new lifted1063();
            lifted_e.w_367 = w_367;
            if((po_297 = map_1_0.instance.invoke(context, po_297, lifted_e)) != null){
              if((po_297 = map_1_0.instance.invoke(context, po_297, lifted1064.instance)) != null){
                // z_367 is set only here, after all four steps succeed; the check after the block
                // uses it to tell success apart from the reporting path.
                z_367 = po_297;
                break l1;
              }
            }
          }
        }
        // Computing the definitions failed: report it with the current stack trace
        po_297 = original;
        TermReference c_368 = new TermReference();
        if(c_368.value == null){
          c_368.value = po_297;
        }
        else if(c_368.value != po_297 && !c_368.value.match(po_297)){
          context.popOnFailure(); return null;
        }
        if((po_297 = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", po_297, Term.NO_STRATEGIES, Term.NO_TERMS)) == null){
          context.popOnFailure(); return null;
        }
        lifted1065 lifted_b = new lifted1065();
        lifted_b.c_368 = c_368;
        po_297 = report_failure_1_0.instance.invoke(context, po_297, lifted_b);
        if(po_297 == null){
          context.popOnFailure(); return null;
        }
      }
      po_297 = d_368;
      if(z_367 != null){
        po_297 = z_367;
        context.popOnSuccess(); return po_297;
      }
    }
    context.popOnFailure(); return null;
  }

}
