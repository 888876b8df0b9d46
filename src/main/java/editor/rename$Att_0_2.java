/*
 * Rewrites a term by running on$Att_1_1 with selector n and a lifted6 closure that carries the new
 * name n_new. The identical call is retried on the input term up to four times, and the strategy
 * fails only when all four return null. The context frame pushed on entry is popped on every exit:
 * popOnFailure for the null result, popOnSuccess otherwise.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

public class rename$Att_0_2 extends Strategy 
{ 
  public static rename$Att_0_2 instance = new rename$Att_0_2();

  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm n, IStrategoTerm n_new) {
    // Wrapped in a TermReference so the lifted6 closure reads the new name through its w_567
    // field.
    TermReference newName = new TermReference(n_new); 
    context.push("renameAtt_0_2");
    IStrategoTerm c = term;
    // each alternative is tried on the original term until one succeeds
    { lifted6 match = new lifted6();
      match.w_567 = newName; 
      term = on$Att_1_1.instance.invoke(context, term, match, n); }
    if(term == null) {
      term = c;
      { lifted6 match = new lifted6();
        match.w_567 = newName; 
        term = on$Att_1_1.instance.invoke(context, term, match, n); }
      if(term == null) {
        term = c; 
        { lifted6 match = new lifted6();
          match.w_567 = newName; 
          term = on$Att_1_1.instance.invoke(context, term, match, n); }
        if(term == null) {
          term = c; 
          { lifted6 match = new lifted6();
            match.w_567 = newName; 
            term = on$Att_1_1.instance.invoke(context, term, match, n); }
          if(term == null) {
            context.popOnFailure(); 
            return null; 
          }
        }
      }
    }
    context.popOnSuccess(); 
    return term;
  } 
}
