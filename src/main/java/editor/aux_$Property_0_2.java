/*
 * Extracts the second element of a two-element tuple whose first element is a string equal to one
 * fixed key. For example, (key, P) gives P. Any other input fails by returning null after a push
 * and pop on the context.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoString;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class aux_$Property_0_2 extends Strategy 
{ 
   public static aux_$Property_0_2 instance = new aux_$Property_0_2();

   @Override
   public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm var_Property_0_2, IStrategoTerm s_prop) 
   { 
      {
         IStrategoTerm auxListLit_0;
         // Arity must be exactly two, and getSubterm(0) is read only after the tuple check, so
         // terms of other kinds never reach the cast.
         if(term.getTermType() == IStrategoTerm.TUPLE)
            if(term.getSubtermCount() == 2)
               if(term.getSubterm(0).getTermType() == IStrategoTerm.STRING)
                   if("8456d339c0622061ea47944e6e6a8601".equals(((IStrategoString )term.getSubterm(0)).stringValue()))
                     {
                         auxListLit_0 = null;
                        auxListLit_0 = term.getSubterm(1);
                        term = auxListLit_0;
                        return term;
                     }
         // This is the only failure exit: the strategy's name is pushed, then popped with
         // popOnFailure, and null is returned.
         context.push("aux_Property_0_2");
         context.popOnFailure();
         return null;
      }
   }
}
