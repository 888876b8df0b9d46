/*
 * Unwraps a tagged pair: a two-element tuple whose first element is a string equal to one fixed
 * key yields its second element, and any other term fails with null. For example, (key, X) gives
 * X, while (key, X, Y) fails because it has three elements.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoString;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class aux_$Cache_0_3 extends Strategy 
{ 
   public static aux_$Cache_0_3 instance = new aux_$Cache_0_3();

   @Override
   public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm var_AuxCache_0_3, IStrategoTerm s_new, IStrategoTerm s_update) 
   { 
      {
         IStrategoTerm auxListLit_0;
         // Each test guards the next, so the cast to IStrategoString is reached only after the
         // type check. A first element that is not a string fails instead of throwing a
         // ClassCastException.
         if(term.getTermType() == IStrategoTerm.TUPLE)
            if(term.getSubtermCount() == 2)
               if(term.getSubterm(0).getTermType() == IStrategoTerm.STRING)
                   if("ac6e763795ad3567eefb3efa343c19b4".equals(((IStrategoString )term.getSubterm(0)).stringValue()))
                     {
                         auxListLit_0 = null;
                        auxListLit_0 = term.getSubterm(1);
                        term = auxListLit_0;
                        return term;
                     }
         // On the failure path the strategy's name is pushed onto the context and popped again
         // with popOnFailure before null is returned.
         context.push("aux_Cache_0_3");
         context.popOnFailure();
         return null;
      }
   }
}
