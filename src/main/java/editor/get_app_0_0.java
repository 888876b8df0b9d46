/*
 * Runs the input through get_webdsl_app_0_0, then wdl2m3_0_0, then debug_1_0 with lifted1376 as
 * its strategy argument, and returns the last result. A null from any step fails the whole method.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.debug_1_0;

public class get_app_0_0 extends Strategy 
{ 
  public static get_app_0_0 instance = new get_app_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) {
    context.push("get_app_0_0");
    IStrategoTerm result = term;
    

    // get-webdsl-app; wdl2m3; debug
    l1: { 
      l2x: { 
        term = result;
        get_webdsl_app_0_0 s_1 = get_webdsl_app_0_0.instance;
        term = s_1.invoke(context, term);
        // Each break leaves its nested block and every enclosing one up to l2x, so every failure
        // reaches the same pop-and-return-null exit.
        if(term == null) break l2x; 
        l3x: { 
          wdl2m3_0_0 s_2 = wdl2m3_0_0.instance;
          term = s_2.invoke(context, term);
          if(term == null) break l3x; 
          l4x: { 
            lifted1376 s_3 = lifted1376.instance;
            term = debug_1_0.instance.invoke(context, term, s_3);
            if(term == null) break l4x; 
            break l1;
          }
        }
      }
      context.popOnFailure();
      return null;
    }
    context.popOnSuccess();
    return term;
  }
}
