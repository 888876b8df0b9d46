/*
 * Succeeds with the second element of a pair whose first element is a string equal to a fixed key.
 * For example, (key, I) gives I. Any other term fails with null.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoString;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class aux_$Top$Index_0_1 extends Strategy 
{ 
   public static aux_$Top$Index_0_1 instance = new aux_$Top$Index_0_1();

   @Override
   public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm var_TopIndex_0_1) 
   { 
      {
         IStrategoTerm auxListLit_0;
         // The checks short-circuit in order, so getSubterm(0) is cast to IStrategoString only
         // after its type has been confirmed.
         if(term.getTermType() == IStrategoTerm.TUPLE)
            if(term.getSubtermCount() == 2)
               if(term.getSubterm(0).getTermType() == IStrategoTerm.STRING)
                   if("4cc254bb632e4a0946a9f0b1ad12c88b".equals(((IStrategoString )term.getSubterm(0)).stringValue()))
                     {
                         auxListLit_0 = null;
                        auxListLit_0 = term.getSubterm(1);
                        term = auxListLit_0;
                        return term;
                     }
         // Failure is reported by pushing and popping the strategy's name and returning null.
         context.push("aux_TopIndex_0_1");
         context.popOnFailure();
         return null;
      }
   }
}
