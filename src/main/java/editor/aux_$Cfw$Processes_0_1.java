/*
 * Returns the second element of a two-element tuple whose first element is a string equal to one
 * fixed key, and returns null for every other term. A single shared instance is exposed through
 * the static field.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoString;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class aux_$Cfw$Processes_0_1 extends Strategy 
{ 
   public static aux_$Cfw$Processes_0_1 instance = new aux_$Cfw$Processes_0_1();

   @Override
   public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm s_new) 
   { 
      {
         IStrategoTerm auxListLit_0;
         // The nested ifs require the tuple type, an arity of exactly two and a string head, in
         // that order. A one- or three-element tuple, or a non-string head, falls through to the
         // failure path.
         if(term.getTermType() == IStrategoTerm.TUPLE)
            if(term.getSubtermCount() == 2)
               if(term.getSubterm(0).getTermType() == IStrategoTerm.STRING)
                   if("f8a093c402c6ea6200a9e7567e511acd".equals(((IStrategoString )term.getSubterm(0)).stringValue()))
                     {
                         auxListLit_0 = null;
                        auxListLit_0 = term.getSubterm(1);
                        term = auxListLit_0;
                        return term;
                     }
         // Failure pushes this strategy's name and pops it at once, then signals the mismatch by
         // returning null.
         context.push("aux_CfwProcesses_0_1");
         context.popOnFailure();
         return null;
      }
   }
}
