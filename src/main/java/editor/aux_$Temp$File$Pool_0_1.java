/*
 * Matches a two-element tuple whose first element is a string equal to one fixed key and returns
 * the second element. For example, (key, P) yields P. Every other input fails with null.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoString;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class aux_$Temp$File$Pool_0_1 extends Strategy 
{ 
   public static aux_$Temp$File$Pool_0_1 instance = new aux_$Temp$File$Pool_0_1();

   @Override
   public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm var_TempFilePool_0_1) 
   { 
      {
         IStrategoTerm auxListLit_0;
         // The type test comes before the cast and the arity is fixed at two. A three-element
         // tuple with the right key therefore still fails.
         if(term.getTermType() == IStrategoTerm.TUPLE)
            if(term.getSubtermCount() == 2)
               if(term.getSubterm(0).getTermType() == IStrategoTerm.STRING)
                   if("c5bc7ef2be37dfceee17857b39f78b5b".equals(((IStrategoString )term.getSubterm(0)).stringValue()))
                     {
                         auxListLit_0 = null;
                        auxListLit_0 = term.getSubterm(1);
                        term = auxListLit_0;
                        return term;
                     }
         // When there is no match, the strategy's name is pushed and popped with popOnFailure, and
         // null is returned.
         context.push("aux_TempFilePool_0_1");
         context.popOnFailure();
         return null;
      }
   }
}
