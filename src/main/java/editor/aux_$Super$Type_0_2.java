/*
 * Returns the second element of a two-element tuple whose first element is a string equal to a
 * fixed key, and fails with null for any other term. For example, (key, S) yields S.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoString;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class aux_$Super$Type_0_2 extends Strategy 
{ 
   public static aux_$Super$Type_0_2 instance = new aux_$Super$Type_0_2();

   @Override
   public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm s_tt, IStrategoTerm var_SuperType_0_2) 
   { 
      {
         IStrategoTerm auxListLit_0;
         // A tuple whose first element is not a string stops at the type test, so the cast below
         // never sees a non-string term.
         if(term.getTermType() == IStrategoTerm.TUPLE)
            if(term.getSubtermCount() == 2)
               if(term.getSubterm(0).getTermType() == IStrategoTerm.STRING)
                   if("9466c1cadf950303422ff2280a5369ee".equals(((IStrategoString )term.getSubterm(0)).stringValue()))
                     {
                         auxListLit_0 = null;
                        auxListLit_0 = term.getSubterm(1);
                        term = auxListLit_0;
                        return term;
                     }
         // Failure leaves through a push of the strategy's name, then popOnFailure and a null
         // result.
         context.push("aux_SuperType_0_2");
         context.popOnFailure();
         return null;
      }
   }
}
