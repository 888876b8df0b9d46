/*
 * Selects one element of a list by weight. Each element is mapped through weight_0_0, and
 * get$Highest picks from those weights. Its result is used as the position given to index_0_0
 * together with the original list. Input that is not a list fails at is_list. The whole sequence
 * is tried a second time from the saved input before the strategy fails.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.index_0_0;
import org.strategoxt.stratego_lib.is_list_0_0;
import org.strategoxt.stratego_lib.map_1_0;

public class get$Simplest_0_0 extends Strategy 
{ 
  public static get$Simplest_0_0 instance = new get$Simplest_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm po_419)
  {
    ITermFactory f_419 = context.getFactory();
    context.push("getSimplest_0_0");
    IStrategoTerm saved = po_419;
    IStrategoTerm r_419 = null;
    IStrategoTerm s_419 = null;
    if((po_419 = is_list_0_0.instance.invoke(context, po_419)) != null){
      // s_419 keeps the list itself, because the mapped weights replace it in po_419 but the
      // lookup needs the original elements.
      s_419 = po_419;
      if((po_419 = map_1_0.instance.invoke(context, po_419, weight_0_0.instance)) != null){
        if((po_419 = get$Highest_0_0.instance.invoke(context, po_419)) != null){
          r_419 = po_419;
          po_419 = s_419;
          // index_0_0 takes a (position, list) pair and counts from 1; for a list [a, b, c], a
          // result of 2 selects b.
          po_419 = f_419.makeTuple(r_419, po_419);
          if((po_419 = index_0_0.instance.invoke(context, po_419)) != null){
            context.popOnSuccess(); return po_419;
          }
        }
      }
    }
    po_419 = saved;
    IStrategoTerm l_419 = null;
    IStrategoTerm m_419 = null;
    if((po_419 = is_list_0_0.instance.invoke(context, po_419)) == null){
      context.popOnFailure(); return null;
    }
    m_419 = po_419;
    if((po_419 = map_1_0.instance.invoke(context, po_419, weight_0_0.instance)) == null){
      context.popOnFailure(); return null;
    }
    if((po_419 = get$Highest_0_0.instance.invoke(context, po_419)) == null){
      context.popOnFailure(); return null;
    }
    l_419 = po_419;
    po_419 = m_419;
    po_419 = f_419.makeTuple(l_419, po_419);
    if((po_419 = index_0_0.instance.invoke(context, po_419)) == null){
      context.popOnFailure(); return null;
    }
    context.popOnSuccess(); return po_419;
  }

}
