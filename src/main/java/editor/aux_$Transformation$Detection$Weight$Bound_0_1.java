/*
 * Strips a fixed key tag from a two-element tuple: (key, W) yields W. Any other term, including a
 * pair whose first element is not a string, fails by returning null.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoString;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class aux_$Transformation$Detection$Weight$Bound_0_1 extends Strategy 
{ 
   public static aux_$Transformation$Detection$Weight$Bound_0_1 instance = new aux_$Transformation$Detection$Weight$Bound_0_1();

   @Override
   public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm s_weight) 
   { 
      {
         IStrategoTerm auxListLit_0;
         // Each guard protects the one after it. The arity check makes getSubterm(1) valid, and
         // the string-type check makes the cast valid.
         if(term.getTermType() == IStrategoTerm.TUPLE)
            if(term.getSubtermCount() == 2)
               if(term.getSubterm(0).getTermType() == IStrategoTerm.STRING)
                   if("0abe97862314ff56e11e6fa1e759549e".equals(((IStrategoString )term.getSubterm(0)).stringValue()))
                     {
                         auxListLit_0 = null;
                        auxListLit_0 = term.getSubterm(1);
                        term = auxListLit_0;
                        return term;
                     }
         // On the failure path the strategy's name is pushed and popped with popOnFailure before
         // null is returned.
         context.push("aux_TransformationDetectionWeightBound_0_1");
         context.popOnFailure();
         return null;
      }
   }
}
