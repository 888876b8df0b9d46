/*
 * Matches a pair whose first element is a string equal to a fixed key and returns the pair's
 * second element. For example, (key, 7) yields 7. Any other term, including a pair with a
 * different key, fails with null.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoString;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class aux_$Progress$Indicator$Counter_0_1 extends Strategy 
{ 
   public static aux_$Progress$Indicator$Counter_0_1 instance = new aux_$Progress$Indicator$Counter_0_1();

   @Override
   public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm s_inc) 
   { 
      {
         IStrategoTerm auxListLit_0;
         // The conditions are checked in order, so the cast to IStrategoString only happens once
         // the first element is known to be a string.
         if(term.getTermType() == IStrategoTerm.TUPLE)
            if(term.getSubtermCount() == 2)
               if(term.getSubterm(0).getTermType() == IStrategoTerm.STRING)
                   if("97c53af75df98c1c93e973c0716748a9".equals(((IStrategoString )term.getSubterm(0)).stringValue()))
                     {
                         auxListLit_0 = null;
                        auxListLit_0 = term.getSubterm(1);
                        term = auxListLit_0;
                        return term;
                     }
         // When no match is found, the strategy's name is pushed and popped with popOnFailure, and
         // null marks the failure to the caller.
         context.push("aux_ProgressIndicatorCounter_0_1");
         context.popOnFailure();
         return null;
      }
   }
}
