/*
 * Always succeeds: it returns what $Transformation$Detection$Weight$Bound_0_0 yields for the
 * input, or editor_2.const292 when that strategy fails.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class get$Weight$Bound_0_0 extends Strategy 
{ 
  public static get$Weight$Bound_0_0 instance = new get$Weight$Bound_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) {
    context.push("getWeightBound_0_0");
    IStrategoTerm result = term;
    
    // use the configured bound, or the default constant if there is none
    lbl1: { 
      // The strategy is applied to the original input, and a null from it selects the fallback
      // instead of failing the method.
      term = result;
      $Transformation$Detection$Weight$Bound_0_0 s_0 = $Transformation$Detection$Weight$Bound_0_0.instance;
      term = s_0.invoke(context, term);
      if(term != null) 
      {
        break lbl1;
      }
      term = editor_2.const292;
      break lbl1;
    }
    context.popOnSuccess();
    return term;    
  }
}
