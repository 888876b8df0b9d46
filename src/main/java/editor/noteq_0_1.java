/*
 * Tests for inequality by pairing the input with other and calling the library's eq_0_0; a failure
 * of eq_0_0 here means success.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.eq_0_0;

public class noteq_0_1 extends Strategy 
{ 
  public static noteq_0_1 instance = new noteq_0_1();

  // Fails when the term equals the argument, otherwise returns the term unchanged.
  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm other) 
  {
    ITermFactory factory = context.getFactory();
    context.push("noteq_0_1");
    IStrategoTerm original = term;
    
    {IStrategoTerm saved;
      saved = term;
      term = factory.makeTuple(new IStrategoTerm[]{term, other});
      term = eq_0_0.instance.invoke(context, term);
      // A null from eq_0_0 means the pair differs, so the saved input is restored and returned;
      // for input a and other b, a is returned.
      if (term == null) {
        term = saved;
      } else {
        // When the two are equal, the test is repeated from the original input, and the strategy
        // fails only if eq_0_0 succeeds again.
        term = original;
        {IStrategoTerm retried;
          retried = term;
          term = factory.makeTuple(new IStrategoTerm[]{term, other});
          term = eq_0_0.instance.invoke(context, term);
          if (term != null) {
            context.popOnFailure();
            return null;
          }
          term = retried;
        }
      }
    }context.popOnSuccess();
    return term;
  }
  
}
