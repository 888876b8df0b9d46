/*
 * Calls errf_0_1 on const3 with const356 as its term argument and returns that call's result,
 * ignoring the incoming term.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class report$Incorrect$Trafo_0_0 extends Strategy 
{ 
  public static report$Incorrect$Trafo_0_0 instance = new report$Incorrect$Trafo_0_0();

  @Override
  public IStrategoTerm  invoke(Context context, IStrategoTerm term)  { 
    context.push("reportIncorrectTrafo_0_0");
    IStrategoTerm subject = null;
    subject = editor_2.const3;
    // Unlike the debug-based report strategies, the errf_0_1 result itself is returned, not the
    // input; a null result fails.
    term = errf_0_1.instance.invoke(context, subject, editor_2.const356);
    if(term == null) { 
      context.popOnFailure();
      return null;
    } 

    context.popOnSuccess();
    return term;
  }

}
