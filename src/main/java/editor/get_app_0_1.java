/*
 * Feeds the input through get_webdsl_app_0_0 and then wdldm2m3_0_0, returning the second result,
 * or fails if either step returns null.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class get_app_0_1 extends Strategy 
{ 
  public static get_app_0_1 instance = new get_app_0_1();

  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm d_0_0) {
    context.push("get_app_0_1");
    IStrategoTerm result = term;
    

    // get-webdsl-app; wdldm2m3 (the term argument is not used)
    l1: { 
      l2x: { 
        term = result;
        get_webdsl_app_0_0 s_1 = get_webdsl_app_0_0.instance;
        term = s_1.invoke(context, term);
        // Breaking out of l2x or l3x lands on the failure exit; only a non-null result from both
        // steps reaches break l1 and popOnSuccess.
        if(term == null) break l2x; 
        l3x: { 
          wdldm2m3_0_0 s_2 = wdldm2m3_0_0.instance;
          term = s_2.invoke(context, term);
          if(term == null) break l3x; 
          break l1;
        }
      }
      context.popOnFailure();
      return null;
    }
    context.popOnSuccess();
    return term;
  }
}
