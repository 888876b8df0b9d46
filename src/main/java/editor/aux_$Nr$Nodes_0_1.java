/*
 * Checks for a two-element tuple whose first element is a string equal to a fixed key. On a match
 * it passes the second element to real_0_0 and returns that result. The strategy's name is pushed
 * first, and every exit pops it: popOnSuccess on success, popOnFailure otherwise.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoString;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.real_0_0;

public class aux_$Nr$Nodes_0_1 extends Strategy 
{ 
   public static aux_$Nr$Nodes_0_1 instance = new aux_$Nr$Nodes_0_1();

   @Override
   public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm var_AuxNrNodes_0_1) 
   { 
	  context.push("aux_NrNodes_0_1");	
	  IStrategoTerm auxListLit_0 = null;
	  // Each failed check has its own else branch that pops the pushed frame and returns null, so
	  // the push at the top is balanced on every mismatch.
	  if(term.getTermType() == IStrategoTerm.TUPLE){
		  if(term.getSubtermCount() == 2){
			  if(term.getSubterm(0).getTermType() == IStrategoTerm.STRING){
				  if("b7e3e80161c51d9e8a0a220e683c5311".equals(((IStrategoString )term.getSubterm(0)).stringValue())){
				  term = term.getSubterm(1);
				  
				   auxListLit_0 = term;
				   // If real_0_0 returns null, control skips the success return and reaches the
				   // final popOnFailure below.
				   term = real_0_0.instance.invoke(context, term);
         			if(term != null){
           				context.popOnSuccess();
           				return term;
         			}
			}else {
			        context.popOnFailure();
            		return null;
			}
			}else {
			        context.popOnFailure();
            		return null;
			}
			}else {
			        context.popOnFailure();
            		return null;
			}
			}else {
			        context.popOnFailure();
            		return null;
			}
		context.popOnFailure();
        return null;
		}
	
      
}
