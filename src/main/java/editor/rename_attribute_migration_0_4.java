/*
 * Runs rename$Att_0_4 under its own stack frame name and returns its result, or its failure,
 * unchanged.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class rename_attribute_migration_0_4 extends Strategy 
{ 
  public static rename_attribute_migration_0_4 instance = new rename_attribute_migration_0_4();

  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm c, IStrategoTerm n, IStrategoTerm sub, IStrategoTerm n_new) {
    context.push("rename_attribute_migration_0_4");
    // Arguments pass by position: c, n, sub and n_new become that strategy's n, k, c and sub.
    term = rename$Att_0_4.instance.invoke(context, term, c, n, sub, n_new);
    if(term != null) {
      context.popOnSuccess(); 
      return term; 
    } else {      
      context.popOnFailure(); 
      return null; 
    }
  } 
}
