package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.lang._Id;
import org.strategoxt.stratego_lib.$Anno__$Cong_____2_0;

public class create_anno_0_2 extends Strategy 
{ 
  public static create_anno_0_2 instance = new create_anno_0_2();

  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm hRef, IStrategoTerm iRef)
  { 
    IStrategoTerm h_574 = hRef;
    // Both lifted strategies are given these same references, so they share the h_574 and i_574
    // values.
    TermReference h_574_ref = new TermReference(h_574);
    IStrategoTerm i_574 = iRef;
    TermReference i_574_ref = new TermReference(i_574);
    context.push("create_anno_0_2");
    
    IStrategoTerm tmp_term = term;
    lifted981 lifted9810 = new lifted981();
    lifted9810.h_574 = h_574_ref;
    lifted9810.i_574 = i_574_ref;
    // The term without annotations passes through _Id unchanged; only the annotation list is
    // rewritten, by lifted981 or else by a fresh lifted981. This fails only if both fail.
    tmp_term = $Anno__$Cong_____2_0.instance.invoke(context, tmp_term, _Id.instance, lifted9810);
    if (tmp_term == null)
    {
    	// first variant failed: try the alternative on the original term
    	tmp_term = term;
    	
    	lifted981 lifted9830 = new lifted981();
        lifted9830.h_574 = h_574_ref;
        lifted9830.i_574 = i_574_ref;
        tmp_term = $Anno__$Cong_____2_0.instance.invoke(context, tmp_term, _Id.instance, lifted9830);
        if (tmp_term == null)
        {
        	
        	context.popOnFailure();
        	return null;
        	
        }
    	term = tmp_term;
    }
    else 
    	
    	term = tmp_term;
    
    
   	 context.popOnSuccess();
   	 return term; 
  }
}
