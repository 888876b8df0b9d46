/*
 * Adds an Owner(o_326) entry to the third argument of an Att term, unless get$Att$Ann_0_1 with
 * editor_2.const167 already succeeds on that term. The term must be built with the Att constructor
 * and its third argument must be a list; otherwise the strategy fails. When the lookup succeeds, a
 * new Att with the same three arguments is returned.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;

public class create$Owner$Annotation_0_1 extends Strategy 
{ 
  public static create$Owner$Annotation_0_1 instance = new create$Owner$Annotation_0_1();

  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm o_326)
  { 
    ITermFactory termFactory = context.getFactory()
		;context.push("createOwnerAnnotation_0_1");
    
    IStrategoTerm p_326, q_326, r_326;
    p_326=q_326=r_326=null;
    l0:
    {
      // Only terms built with the three-argument Att constructor are handled; anything else leaves
      // l0 and fails.
      if (! (term.getTermType() == IStrategoTerm.APPL && editor_2._consAtt_3 == ((IStrategoAppl)term).getConstructor()))
        break l0;
       p_326 = term.getSubterm(0);
       q_326 = term.getSubterm(1);
       r_326 = term.getSubterm(2);
       
       { 
       IStrategoTerm temp_term = term;
        
        IStrategoTerm t_326;
        t_326=null;
         {
        IStrategoTerm tmp_term;
        t_326 = term;
        tmp_term = term;
        // The lookup runs on the whole Att term; only whether it fails matters, and its result is
        // not used.
        tmp_term = get$Att$Ann_0_1.instance.invoke(context, tmp_term, editor_2.const167);
        
        if (tmp_term == null)
        {
          // no such annotation yet: add an Owner annotation
         	term = temp_term;
         	// Owner is prepended only when the third argument is a list, so Att(p, q, [x]) becomes
         	// Att(p, q, [Owner(o_326), x]).
         	IStrategoList list = Term.checkListTail(r_326);
        	if (list != null){
           		
        		IStrategoTerm temp = termFactory.makeListCons(termFactory.makeAppl(editor_2._consOwner_1, o_326), list);	
           		IStrategoTerm temp1 = termFactory.makeAppl(editor_2._consAtt_3, new IStrategoTerm[] {
             		  p_326, q_326, temp});
           		 
            	term = temp1;
           
           }
        	else break l0;
        }
        else
        {
          // annotation already present: rebuild the attachment unchanged
        	 IStrategoTerm temp3 = termFactory.makeAppl(editor_2._consAtt_3, new IStrategoTerm[] {
                   p_326, q_326, r_326});
            
         	term = temp3;
        }
         }
      }
   	context.popOnSuccess();
   	return term;
    }
    context.popOnFailure();
    return null;
  }
}
