/*
 * Runs get$Atts_0_1 on the input with the second term argument, then hands that result to
 * conveyor_1_1 together with the strategy argument and the first term argument. If either step
 * fails, the context frame is popped as a failure and null is returned.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class att$Conveyor_1_2 extends Strategy 
{ 
  public static att$Conveyor_1_2 instance = new att$Conveyor_1_2();

  public IStrategoTerm invoke(Context context, IStrategoTerm term, Strategy closure_s_929, IStrategoTerm closureT_0_929, IStrategoTerm closureT_1_929)
  {
    context.push("attConveyor_1_2");
    term = get$Atts_0_1.instance.invoke(context, term, closureT_1_929);
    if(term == null) { context.popOnFailure(); return null; }
    term = conveyor_1_1.instance.invoke(context, term, closure_s_929, closureT_0_929);
    if(term == null) { context.popOnFailure(); return null; }
    context.popOnSuccess();
    return term;
  }
}
