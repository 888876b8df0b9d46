/*
 * Resolves a path against a term. apath_eval runs with the term as its current term and the path
 * h_577 as its argument, and the first element of its result is returned. When there is no first
 * element, errf_0_1 gets the pair (path, term) and const302, and its result is returned instead.
 * When evaluation or errf fails, the path is reported through report_failure and the whole lookup
 * runs once more; a second failure is reported again and fails the strategy.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;
import org.strategoxt.lang._Id;
import org.strategoxt.stratego_lib.getfirst_1_0;
import org.strategoxt.stratego_lib.report_failure_1_0;

public class get$Location_0_1 extends Strategy 
{ 
  public static get$Location_0_1 instance = new get$Location_0_1();

  public IStrategoTerm invoke(Context context, IStrategoTerm po_424, IStrategoTerm h_577)
  {
    ITermFactory f_424 = context.getFactory();
    context.push("getLocation_0_1");
    IStrategoTerm saved = po_424;
    IStrategoTerm h_424 = null;
    IStrategoTerm i_424 = null;
    IStrategoTerm j_424 = null;
    // h_424 keeps the input term because po_424 is switched to the path before evaluation.
    h_424 = po_424;
    po_424 = h_577;
    j_424 = h_577;
    IStrategoTerm path = po_424;
    po_424 = apath_eval_0_1.instance.invoke(context, h_424, h_577);
    l1: {
      l2: {
        if(po_424 != null){
          // getfirst with _Id takes the first element of the evaluated list and fails when the
          // list is empty.
          if((po_424 = getfirst_1_0.instance.invoke(context, po_424, _Id.instance)) != null){
            i_424 = po_424;
            break l2;
          }
          IStrategoTerm m_424 = null;
          po_424 = f_424.makeTuple(h_577, h_424);
          m_424 = po_424;
          if((po_424 = errf_0_1.instance.invoke(context, m_424, editor_2.const302)) != null){
            i_424 = po_424;
            break l2;
          }
        }
        // Evaluating the path failed: report it with the current stack trace
        po_424 = path;
        TermReference k_424 = new TermReference();
        if(k_424.value == null){
          k_424.value = po_424;
        }
        else if(k_424.value != po_424 && !k_424.value.match(po_424)){
          // This branch and a failed report both leave l1 and go to the retry instead of failing
          // at once.
          break l1;
        }
        if((po_424 = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", po_424, Term.NO_STRATEGIES, Term.NO_TERMS)) == null){
          break l1;
        }
        lifted1190 lifted_d = new lifted1190();
        lifted_d.label = k_424;
        po_424 = report_failure_1_0.instance.invoke(context, po_424, lifted_d);
        if(po_424 == null){
          break l1;
        }
      }
      // i_424 is still null after a report, so a successful report also falls through to the
      // retry.
      po_424 = j_424;
      if(i_424 != null){
        po_424 = i_424;
        context.popOnSuccess(); return po_424;
      }
    }
    // The retry restarts from the saved input term and repeats the same steps, but here every
    // failure path fails the strategy.
    po_424 = saved;
    IStrategoTerm w_423 = null;
    IStrategoTerm x_423 = null;
    IStrategoTerm y_423 = null;
    w_423 = po_424;
    po_424 = h_577;
    y_423 = h_577;
    IStrategoTerm retryPath = po_424;
    po_424 = apath_eval_0_1.instance.invoke(context, w_423, h_577);
    l3: {
      if(po_424 != null){
        if((po_424 = getfirst_1_0.instance.invoke(context, po_424, _Id.instance)) != null){
          x_423 = po_424;
          break l3;
        }
        IStrategoTerm b_424 = null;
        po_424 = f_424.makeTuple(h_577, w_423);
        b_424 = po_424;
        if((po_424 = errf_0_1.instance.invoke(context, b_424, editor_2.const302)) != null){
          x_423 = po_424;
          break l3;
        }
      }
      po_424 = retryPath;
      TermReference z_423 = new TermReference();
      if(z_423.value == null){
        z_423.value = po_424;
      }
      else if(z_423.value != po_424 && !z_423.value.match(po_424)){
        context.popOnFailure(); return null;
      }
      if((po_424 = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", po_424, Term.NO_STRATEGIES, Term.NO_TERMS)) == null){
        context.popOnFailure(); return null;
      }
      lifted1192 lifted_a = new lifted1192();
      lifted_a.label = z_423;
      po_424 = report_failure_1_0.instance.invoke(context, po_424, lifted_a);
      if(po_424 == null){
        context.popOnFailure(); return null;
      }
    }
    po_424 = y_423;
    // x_423 stays null when the second attempt went through the report, so the strategy fails even
    // if report_failure succeeded.
    if(x_423 == null){
      context.popOnFailure(); return null;
    }
    po_424 = x_423;
    context.popOnSuccess(); return po_424;
  }

}
