/*
 * Succeeds with its input unchanged when the input's weight is greater than the bound s_d, and
 * fails with null otherwise. The weight comes from weight_0_0 and is compared by passing the tuple
 * (weight, s_d) to gt_0_0. For example, a weight of 5 against a bound of 3 gives the tuple (5, 3);
 * gt succeeds and the original term is returned. The strategy's name is pushed once and popped on
 * every exit.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.gt_0_0;

public class bound$On$Weight_0_1 extends Strategy 
{ 
   public static bound$On$Weight_0_1 instance = new bound$On$Weight_0_1();

   @Override
   public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm s_d) 
   { 
      final ITermFactory termFactory = context.getFactory();
      IStrategoTerm auxListLit_0;
      IStrategoTerm auxMatchVar_0;
      {
         IStrategoTerm[] auxTupleLit_0;
         // One array is shared by both attempts, and its two slots are overwritten each time
         // before the tuple is made.
         auxTupleLit_0 = new IStrategoTerm[2];
         context.push("boundOnWeight_0_1");
         // The input is saved here so that the second attempt can restart from it after the first
         // has replaced the term with a weight or a comparison result.
         final IStrategoTerm t = term;
         // Succeeds with the original term when its weight is greater than the bound
         auxMatchVar_0 = null;
         auxMatchVar_0 = term; 
         term = weight_0_0.instance.invoke(context, term);
         if(term != null)
         {
            auxTupleLit_0[0] = term; 
            auxTupleLit_0[1] = s_d; 
            term = termFactory.makeTuple(auxTupleLit_0);
            term = gt_0_0.instance.invoke(context, term);
            if(term != null)
            {
               // The result is the saved input, not the weight and not the output of gt_0_0.
               term = auxMatchVar_0;
               context.popOnSuccess();
               return term;
            }
         }
         // The input is restored, and the same weight-and-compare steps run a second time, keeping
         // their result in a separate variable.
         term = t;
         auxListLit_0 = null;
         auxListLit_0 = term;
         term = weight_0_0.instance.invoke(context, term);
         if(term != null)
         {
            auxTupleLit_0[0] = term; 
            auxTupleLit_0[1] = s_d; 
            term = termFactory.makeTuple(auxTupleLit_0);
            term = gt_0_0.instance.invoke(context, term);
            if(term != null)
            {
               term = auxListLit_0;
               context.popOnSuccess();
               return term;
            }
         }
         // This point is reached only when weight_0_0 or gt_0_0 has failed in both attempts. For
         // example, a weight of 2 against a bound of 3 fails the comparison twice.
         context.popOnFailure();
         return null;
      }
   }
}
