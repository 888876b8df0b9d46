/*
 * Returns a value captured from one child of the input. SRTS_one applies lifted976, which writes
 * into b_345, and the captured value becomes the result rather than the term SRTS_one rebuilds. If
 * that fails or captures nothing, the same is tried on the original input with lifted977 and
 * a_345.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.SRTS_one;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

public class get_first_child_0_0 extends Strategy 
{ 
  public static get_first_child_0_0 instance = new get_first_child_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) {
    context.push("get_first_child_0_0");
    IStrategoTerm result = term;
    
    lbl1: {
      x0: { 
        TermReference b_345 = new TermReference();
        lifted976 s_0 = new lifted976();
        s_0.b_345 = b_345;
        term = SRTS_one.instance.invoke(context, term, s_0);
        if(term == null) break x0; 
        // A successful SRTS_one that leaves the reference empty still counts as failure for this
        // attempt.
        if(b_345.value == null) break x0; 
        term = b_345.value;
        break lbl1;
      }
      // Restores the input, since term may now hold the term that SRTS_one rebuilt.
      term = result;
      x1: { 
        TermReference a_345 = new TermReference();
        lifted977 s_2 = new lifted977();
        s_2.a_345 = a_345;
        term = SRTS_one.instance.invoke(context, term, s_2);
        if(term == null) break x1; 
        if(a_345.value == null) break x1; 
        term = a_345.value;
        break lbl1;
      }
      context.popOnFailure();
      return null;
    }
    context.popOnSuccess();
    return term;
  }
}
