/*
 * Accepts a two-element tuple tagged with a fixed key string and returns its second element. A
 * term of any other shape fails with null. For example, (key, R) yields R, while (other, R) fails
 * at the string comparison.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoString;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class aux_$Query$Cache_0_4 extends Strategy 
{ 
   public static aux_$Query$Cache_0_4 instance = new aux_$Query$Cache_0_4();

   @Override
   public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm var_AuxQueryCache_0_4, IStrategoTerm s_result, IStrategoTerm var_type, IStrategoTerm s_label) 
   { 
      {
         IStrategoTerm auxListLit_0;
         // The four guards run from the cheapest to the most specific: tuple type, arity two,
         // string head, then the key comparison. The cast is safe only because of the check just
         // before it.
         if(term.getTermType() == IStrategoTerm.TUPLE)
            if(term.getSubtermCount() == 2)
               if(term.getSubterm(0).getTermType() == IStrategoTerm.STRING)
                   if("1cbae8d83f5235864b33788b83f00f2b".equals(((IStrategoString )term.getSubterm(0)).stringValue()))
                     {
                         auxListLit_0 = null;
                        auxListLit_0 = term.getSubterm(1);
                        term = auxListLit_0;
                        return term;
                     }
         // On failure the strategy's name is pushed and immediately popped with popOnFailure
         // before null is returned.
         context.push("aux_QueryCache_0_4");
         context.popOnFailure();
         return null;
      }
   }
}
