/*
 * Produces a random integer. next_random supplies a number r, which is reduced with mod const285
 * and then offset with add const73, so the result is (r mod const285) + const73. The same three
 * steps are tried up to three times, each time from the original input term. The strategy fails
 * only if the third attempt also fails.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.add_0_0;
import org.strategoxt.stratego_lib.mod_0_0;
import org.strategoxt.stratego_lib.next_random_0_0;

public class get$Random$Char_0_0 extends Strategy 
{ 
  public static get$Random$Char_0_0 instance = new get$Random$Char_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm po_285)
  {
    ITermFactory f_285 = context.getFactory();
    context.push("getRandomChar_0_0");
    IStrategoTerm saved = po_285;
    if((po_285 = next_random_0_0.instance.invoke(context, po_285)) != null){
      // mod_0_0 and add_0_0 take pairs, so each operand is paired with its constant; for r = 10
      // and a divisor of 7, the mod step yields 3, and const73 is then added to 3.
      po_285 = f_285.makeTuple(po_285, editor_2.const285);
      if((po_285 = mod_0_0.instance.invoke(context, po_285)) != null){
        po_285 = f_285.makeTuple(po_285, editor_2.const73);
        if((po_285 = add_0_0.instance.invoke(context, po_285)) != null){
          context.popOnSuccess(); return po_285;
        }
      }
    }
    po_285 = saved;
    IStrategoTerm retry = po_285;
    if((po_285 = next_random_0_0.instance.invoke(context, po_285)) != null){
      po_285 = f_285.makeTuple(po_285, editor_2.const285);
      if((po_285 = mod_0_0.instance.invoke(context, po_285)) != null){
        po_285 = f_285.makeTuple(po_285, editor_2.const73);
        if((po_285 = add_0_0.instance.invoke(context, po_285)) != null){
          context.popOnSuccess(); return po_285;
        }
      }
    }
    // In the last attempt, any failing step fails the strategy instead of leading to another try.
    po_285 = retry;
    if((po_285 = next_random_0_0.instance.invoke(context, po_285)) == null){
      context.popOnFailure(); return null;
    }
    po_285 = f_285.makeTuple(po_285, editor_2.const285);
    if((po_285 = mod_0_0.instance.invoke(context, po_285)) == null){
      context.popOnFailure(); return null;
    }
    po_285 = f_285.makeTuple(po_285, editor_2.const73);
    if((po_285 = add_0_0.instance.invoke(context, po_285)) == null){
      context.popOnFailure(); return null;
    }
    context.popOnSuccess(); return po_285;
  }

}
