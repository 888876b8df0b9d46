/*
 * Computes a weight by trying custom$Weight on the term first and, if it fails, default$Weight on
 * the same original term; the strategy fails only when both fail.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class compute$Weight_0_0 extends Strategy 
{ 
  public static compute$Weight_0_0 instance = new compute$Weight_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) 
    { context.push("computeWeight_0_0");
    IStrategoTerm tmpterm_147 = null;
    tmpterm_147 = term;
    term = custom$Weight_0_0.instance.invoke(context, term);
    if(term != null)
    { 
      context.popOnSuccess();
      return term; 
    }
    else 
    { 
      // Restores the input because the failed custom$Weight call left term null.
      term = tmpterm_147;
      term = default$Weight_0_0.instance.invoke(context, term);
      if(term != null)
      { 
        context.popOnSuccess();
        return term; 
      }
      else 
      { 
        context.popOnFailure();
        return null; 
      }
    }
  }

}
