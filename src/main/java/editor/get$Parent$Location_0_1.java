/*
 * Finds the location of a path's parent. remove$Last$Step drops the last step from i_577, and
 * get$Location resolves the shortened path against the current term. If removal or resolution
 * fails, both are run once more from the saved input, and a second failure makes the strategy
 * fail.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class get$Parent$Location_0_1 extends Strategy 
{ 
  public static get$Parent$Location_0_1 instance = new get$Parent$Location_0_1();

  public IStrategoTerm invoke(Context context, IStrategoTerm po_424, IStrategoTerm i_577)
  {
    context.push("getParentLocation_0_1");
    IStrategoTerm saved = po_424;
    IStrategoTerm u_424 = null;
    u_424 = po_424;
    po_424 = remove$Last$Step_0_0.instance.invoke(context, i_577);
    // The short-circuit stops get$Location from running when no step could be removed.
    if(po_424 == null || (po_424 = get$Location_0_1.instance.invoke(context, u_424, po_424)) == null){
      po_424 = saved;
      IStrategoTerm t_424 = null;
      t_424 = po_424;
      if((po_424 = remove$Last$Step_0_0.instance.invoke(context, i_577)) == null){
        context.popOnFailure(); return null;
      }
      if((po_424 = get$Location_0_1.instance.invoke(context, t_424, po_424)) == null){
        context.popOnFailure(); return null;
      }
    }
    context.popOnSuccess(); return po_424;
  }

}
