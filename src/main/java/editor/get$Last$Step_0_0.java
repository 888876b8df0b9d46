/*
 * Walks a path term down to its end. An APath is unwrapped and searched again, and a Step is
 * followed into its second subterm. When the recursive call on a Step's second subterm fails, that
 * subterm itself is returned, so Step(a, Step(b, c)), with c neither an APath nor a Step, yields
 * c. Any other term fails.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoConstructor;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class get$Last$Step_0_0 extends Strategy 
{ 
  public static get$Last$Step_0_0 instance = new get$Last$Step_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm po_426)
  {
    context.push("getLastStep_0_0");
    IStrategoTerm saved = po_426;
    // cons is null for non-application terms, so they match neither constructor and fail at the
    // Step check below.
    IStrategoConstructor cons = (po_426.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl)po_426).getConstructor() : null);
    if(cons == editor_2._consAPath_1){
      IStrategoTerm l_426 = null;
      l_426 = po_426.getSubterm(0);
      // If the unwrapped path cannot be walked, the term is restored and the later branches are
      // tried.
      if((po_426 = invoke(context, l_426)) != null){
        context.popOnSuccess(); return po_426;
      }
      po_426 = saved;
    }
    if(cons == editor_2._consStep_2){
      IStrategoTerm k_426 = null;
      k_426 = po_426.getSubterm(1);
      po_426 = k_426;
      IStrategoTerm step = po_426;
      // Descend into the remaining path; keep this step if there is none
      if((po_426 = invoke(context, po_426)) == null){
        po_426 = step;
      }
    }else{
      if(cons == editor_2._consAPath_1){
        IStrategoTerm i_426 = null;
        i_426 = po_426.getSubterm(0);
        if((po_426 = invoke(context, i_426)) != null){
          context.popOnSuccess(); return po_426;
        }
        po_426 = saved;
      }
      if(cons != editor_2._consStep_2){
        context.popOnFailure(); return null;
      }
      IStrategoTerm h_426 = null;
      h_426 = po_426.getSubterm(1);
      po_426 = h_426;
      IStrategoTerm step = po_426;
      if((po_426 = invoke(context, po_426)) == null){
        po_426 = step;
      }
    }
    context.popOnSuccess(); return po_426;
  }

}
