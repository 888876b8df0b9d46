/*
 * Calls debug_1_0 on const3 with lifted1163 as its strategy argument, and passes the input through
 * unchanged when that call succeeds.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.debug_1_0;

public class report$End_0_0 extends Strategy 
{ 
  public static report$End_0_0 instance = new report$End_0_0();

  @Override
  public IStrategoTerm  invoke(Context context, IStrategoTerm term)  { 
    context.push("reportEnd_0_0");
    IStrategoTerm input = null;
    input = term;
    // The debug result is discarded; only whether it is null decides between failing and returning
    // input.
    term = debug_1_0.instance.invoke(context, editor_2.const3, lifted1163.instance);
    if(term == null) { 
      context.popOnFailure();
      return null;
    } else { 
      term = input;
    } 

    context.popOnSuccess();
    return term;
  }

}
