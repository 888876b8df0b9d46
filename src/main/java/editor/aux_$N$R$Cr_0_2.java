/*
 * Matches a two-element tuple tagged by a fixed key string and succeeds with the untagged second
 * element. For example, (key, T) yields T, and any other shape or key fails with null. Callers
 * reach it through the static instance.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoString;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class aux_$N$R$Cr_0_2 extends Strategy 
{ 
   public static aux_$N$R$Cr_0_2 instance = new aux_$N$R$Cr_0_2();

   @Override
   public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm s_Dep, IStrategoTerm s_WS) 
   { 
      {
         IStrategoTerm auxListLit_0;
         // The type and arity checks come before getSubterm(0) and the cast. This ensures that a
         // non-tuple or a tuple of the wrong size can never reach the string comparison.
         if(term.getTermType() == IStrategoTerm.TUPLE)
            if(term.getSubtermCount() == 2)
               if(term.getSubterm(0).getTermType() == IStrategoTerm.STRING)
                   if("effdb7e2515c58b61983d1c48c269514".equals(((IStrategoString )term.getSubterm(0)).stringValue()))
                     {
                         auxListLit_0 = null;
                        auxListLit_0 = term.getSubterm(1);
                        term = auxListLit_0;
                        return term;
                     }
         // Failure is signalled by returning null, after this strategy's name has been pushed and
         // popped on the context.
         context.push("aux_NRCr_0_2");
         context.popOnFailure();
         return null;
      }
   }
}
