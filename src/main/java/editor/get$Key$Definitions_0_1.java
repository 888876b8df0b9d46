/*
 * Joins the key definitions of one input into a single string. The primary, unique and index key
 * definitions are each computed from the same input and r_365. They are then concatenated into one
 * list, passed through interleave_0_1 with const205, and joined by concat_strings. A failing
 * primary key lookup counts as an empty list, while a failing unique or index lookup makes the
 * whole strategy fail.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.concat_0_0;
import org.strategoxt.stratego_lib.concat_strings_0_0;

public class get$Key$Definitions_0_1 extends Strategy 
{ 
  public static get$Key$Definitions_0_1 instance = new get$Key$Definitions_0_1();

  public IStrategoTerm invoke(Context context, IStrategoTerm po_365, IStrategoTerm r_365)
  {
    ITermFactory f_365 = context.getFactory();
    context.push("getKeyDefinitions_0_1");
    IStrategoTerm s_365 = null;
    IStrategoTerm v_365 = null;
    IStrategoTerm t_365 = null;
    IStrategoTerm w_365 = null;
    IStrategoTerm z_365 = null;
    // The input is kept in v_365 and w_365 because each lookup overwrites po_365 with its result.
    v_365 = po_365;
    // A missing primary key yields an empty list
    if((po_365 = get$Primary$Key$Definition_0_1.instance.invoke(context, po_365, r_365)) == null){
      po_365 = editor_2.constNil0;
    }
    s_365 = po_365;
    po_365 = v_365;
    w_365 = v_365;
    if((po_365 = get$Unique$Key$Definitions_0_1.instance.invoke(context, po_365, r_365)) != null){
      t_365 = po_365;
      po_365 = w_365;
      if((po_365 = get$Index$Key$Definitions_0_1.instance.invoke(context, po_365, r_365)) != null){
        // Builds the list [primary, unique, index]; for example, [[p], [u1, u2], []] becomes [p,
        // u1, u2] after concat.
        po_365 = f_365.makeListCons(s_365, f_365.makeListCons(t_365, f_365.makeListCons(po_365, (IStrategoList)editor_2.constNil0)));
        if((po_365 = concat_0_0.instance.invoke(context, po_365)) != null){
          z_365 = po_365;
          if((po_365 = interleave_0_1.instance.invoke(context, z_365, editor_2.const205)) != null){
            if((po_365 = concat_strings_0_0.instance.invoke(context, po_365)) != null){
              context.popOnSuccess(); return po_365;
            }
          }
        }
      }
    }
    context.popOnFailure(); return null;
  }

}
