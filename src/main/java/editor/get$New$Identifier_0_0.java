/*
 * Builds an identifier string. copy_1_0 runs on const284 with get$Random$Char as its strategy, and
 * implode_string turns the resulting list of character codes into a string. The strategy fails if
 * either step fails.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.copy_1_0;
import org.strategoxt.stratego_lib.implode_string_0_0;

public class get$New$Identifier_0_0 extends Strategy 
{ 
  public static get$New$Identifier_0_0 instance = new get$New$Identifier_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm po_284)
  {
    context.push("getNewIdentifier_0_0");
    if((po_284 = copy_1_0.instance.invoke(context, editor_2.const284, get$Random$Char_0_0.instance)) != null){
      if((po_284 = implode_string_0_0.instance.invoke(context, po_284)) != null){
        context.popOnSuccess(); return po_284;
      }
    }
    context.popOnFailure(); return null;
  }

}
