/*
 * Prepares a transformation term and then applies it to original_file.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.topdown_1_0;

public class transform$For$Detection_0_1 extends Strategy 
{ 
  public static transform$For$Detection_0_1 instance = new transform$For$Detection_0_1();

  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm original_file)
  {
    context.push("transformForDetection_0_1");
    // The incoming term is first rewritten top-down with lifted1187, and transform_0_1 then uses
    // the rewritten term as the transformation and original_file as the tree; failure of either
    // step fails the call.
    term = topdown_1_0.instance.invoke(context, term, lifted1187.instance);
    if(term==null) {
      context.popOnFailure();
      return null;
    }
    term = transform_0_1.instance.invoke(context, term, original_file);
    if(term==null) {
      context.popOnFailure();
      return null;
    }
    context.popOnSuccess();
    return term;
  }
  
}
