/*
 * Raises the current term, used as the base, to the power given by the exponent argument, using
 * recursive squaring. When the exponent equals editor_2.const161, the result is editor_2.const1.
 * An even exponent, as decided by is$Even_0_0, is divided by editor_2.const171, and the recursive
 * result is multiplied by itself. Any other exponent is reduced by editor_2.const1, and the
 * recursive result is multiplied by the base. The arithmetic is done by the library strategies eq,
 * subt, div and mul on tuples built for each call.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.div_0_0;
import org.strategoxt.stratego_lib.eq_0_0;
import org.strategoxt.stratego_lib.mul_0_0;
import org.strategoxt.stratego_lib.subt_0_0;

public class power_0_1 extends Strategy 
{ 
  public static power_0_1 instance = new power_0_1();

  /**
   * The exponent arrives as a term argument, while the base is the current term; both are passed
   * on unchanged in kind to the recursive calls.
   */
  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm exponent) {
    ITermFactory termFactory = context.getFactory();
    context.push("power_0_1");
    IStrategoTerm IMPLICIT_term_0_0 = term;
    // The base is saved because term is overwritten by each intermediate tuple and arithmetic
    // result.
    IStrategoTerm base = term;
    term = termFactory.makeTuple(new IStrategoTerm[]{editor_2.const161, exponent});
    // Only success or failure of eq matters; on success the exponent is the base case and its
    // returned term is discarded.
    term = eq_0_0.instance.invoke(context, term);
    if(term == null)
    {
      // is$Even_0_0 is applied to the exponent only as a test; a null result selects the odd
      // branch.
      term = is$Even_0_0.instance.invoke(context, exponent);
      if(term == null)
      {
        // odd exponent: multiply the base with the power for the decremented exponent
        term = termFactory.makeTuple(new IStrategoTerm[]{exponent, editor_2.const1});
        term = subt_0_0.instance.invoke(context, term);
        if(term != null)
        {
          // The recursion uses the saved base with the decremented exponent; the base case above
          // ends it.
          term = invoke(context, base, term);
          if(term != null)
          {
            term = termFactory.makeTuple(new IStrategoTerm[]{base, term});
            term = mul_0_0.instance.invoke(context, term);
            if(term != null)
            {
              context.popOnSuccess();
              return term;
            }
          }
        }
      }
      else
      {
        // even exponent: square the power for the divided exponent
        term = termFactory.makeTuple(new IStrategoTerm[]{exponent, editor_2.const171});
        term = div_0_0.instance.invoke(context, term);
        if(term != null)
        {
          term = invoke(context, base, term);
          if(term != null)
          {
            IStrategoTerm halfPower = term;
            // The half power is squared by multiplying it with itself, which takes one recursive
            // call instead of two.
            term = termFactory.makeTuple(new IStrategoTerm[]{halfPower, halfPower});
            term = mul_0_0.instance.invoke(context, term);
            if(term != null)
            {
              context.popOnSuccess();
              return term;
            }
          }
        }
      }
      
      // If an arithmetic step or a recursive call failed, the same decision is made again from the
      // original input, now with each failure popping the frame and returning null.
      term = IMPLICIT_term_0_0;
      term = termFactory.makeTuple(new IStrategoTerm[]{editor_2.const161, exponent});
      term = eq_0_0.instance.invoke(context, term);
      if(term == null)
      {
        term = is$Even_0_0.instance.invoke(context, exponent);
        if(term == null)
        {
          term = termFactory.makeTuple(new IStrategoTerm[]{exponent, editor_2.const1});
          term = subt_0_0.instance.invoke(context, term);
          if(term == null)
          {
            context.popOnFailure();
            return null;
          }
          term = invoke(context, base, term);
          if(term == null)
          {
            context.popOnFailure();
            return null;
          }
          term = termFactory.makeTuple(new IStrategoTerm[]{base, term});
          term = mul_0_0.instance.invoke(context, term);
          if(term == null)
          {
            context.popOnFailure();
            return null;
          }
        }
        else
        {
          term = termFactory.makeTuple(new IStrategoTerm[]{exponent, editor_2.const171});
          term = div_0_0.instance.invoke(context, term);
          if(term == null)
          {
            context.popOnFailure();
            return null;
          }
          term = invoke(context, base, term);
          if(term == null)
          {
            context.popOnFailure();
            return null;
          }
          IStrategoTerm halfPower = term;
          term = termFactory.makeTuple(new IStrategoTerm[]{halfPower, halfPower});
          term = mul_0_0.instance.invoke(context, term);
          if(term == null)
          {
            context.popOnFailure();
            return null;
          }
        }
      }
      else
      {
        // The base case yields editor_2.const1 regardless of the base.
        term = editor_2.const1;
      }
    }
    else
    {
      term = editor_2.const1;
    }
    context.popOnSuccess();
    return term;
  }

  }
