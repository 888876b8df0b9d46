/*
 * Reads the term produced by $Top$Index and adds const1 to it. The sum is stored through
 * dr_set_rule, with const162, constCons24 and the tuple (const163, sum) as its three term
 * arguments. The value returned is the one read before the addition, not the stored sum.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.add_0_0;
import org.strategoxt.stratego_lib.dr_set_rule_0_3;

public class get$Index_0_0 extends Strategy 
{ 
  public static get$Index_0_0 instance = new get$Index_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm po_324)
  {
    ITermFactory f_324 = context.getFactory();
    context.push("getIndex_0_0");
    IStrategoTerm m_324 = null;
    IStrategoTerm o_324 = null;
    IStrategoTerm s_324 = null;
    IStrategoTerm t_324 = null;
    IStrategoTerm v_324 = null;
    IStrategoTerm w_324 = null;
    IStrategoTerm x_324 = null;
    if((po_324 = $Top$Index_0_0.instance.invoke(context, po_324)) != null){
      m_324 = po_324;
      // add_0_0 takes a pair, so the value read is paired with const1 before the addition.
      po_324 = f_324.makeTuple(po_324, editor_2.const1);
      if((po_324 = add_0_0.instance.invoke(context, po_324)) != null){
        o_324 = po_324;
        v_324 = po_324;
        s_324 = editor_2.const162;
        w_324 = v_324;
        t_324 = editor_2.constCons24;
        x_324 = w_324;
        po_324 = f_324.makeTuple(editor_2.const163, o_324);
        // The sum is the current term of dr_set_rule and is also the second element of its last
        // argument.
        po_324 = dr_set_rule_0_3.instance.invoke(context, x_324, s_324, t_324, po_324);
        if(po_324 != null){
          po_324 = m_324;
          context.popOnSuccess(); return po_324;
        }
      }
    }
    context.popOnFailure(); return null;
  }

}
