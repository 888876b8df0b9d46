/*
 * Turns a four-element tuple tagged by a fixed key string into a list. The second and third
 * elements are paired into a new tuple, which is prepended to the list held in the fourth element.
 * For example, (key, a, b, [c]) yields [(a, b), c], and (key, a, b, []) yields [(a, b)]. A wrong
 * arity, a non-string or mismatched key, or a fourth element that is not a list all fail with
 * null.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoString;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;

public class aux_$Temp$File$Cache_0_2 extends Strategy 
{ 
   public static aux_$Temp$File$Cache_0_2 instance = new aux_$Temp$File$Cache_0_2();

   @Override
   public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm var_TempFileCache_0_2, IStrategoTerm var_results) 
   { 
      final ITermFactory termFactory = context.getFactory();
      {
         IStrategoTerm[] auxTupleLit_0;
         IStrategoList auxListLit_1;
         if(term.getTermType() == IStrategoTerm.TUPLE)
            if(term.getSubtermCount() == 4)
               if(term.getSubterm(0).getTermType() == IStrategoTerm.STRING)
                   if("6cb66865213c147f8c6a85a69a6166f7".equals(((IStrategoString )term.getSubterm(0)).stringValue()))
                     {
                        // The pair is built from the second and third elements before the list
                        // check. If the check then fails, the array is simply discarded.
                        auxTupleLit_0 = new IStrategoTerm[2];
                        auxTupleLit_0[0] = term.getSubterm(1);
                        auxTupleLit_0[1] = term.getSubterm(2);
                        auxListLit_1 = null;
                        // checkListTail returns null when the fourth element is not a list, and
                        // that case falls through to the failure path instead of building a cons.
                        auxListLit_1 = Term.checkListTail(term.getSubterm(3));
                        if(auxListLit_1 != null)
                        {
                           // Prepend the (second, third) pair to the list in the fourth element
                           term = termFactory.makeListCons(termFactory.makeTuple(auxTupleLit_0), auxListLit_1);
                           return term;
                        }
                     }
         // This failure exit covers every rejected input: the strategy's name is pushed and popped
         // with popOnFailure, then null is returned.
         context.push("aux_TempFileCache_0_2");
         context.popOnFailure();
         return null;
      }
   }
}
