/*
 * Applies lifted1161, which carries the old and new type names, through try_1_0 under its own
 * stack frame name.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.try_1_0;

public class rename_type_migration_0_2 extends Strategy 
{ 
  public static rename_type_migration_0_2 instance = new rename_type_migration_0_2();

  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm n_old, IStrategoTerm n_new) {
    TermReference oldName = new TermReference(n_old), newName = new TermReference(n_new); 
    context.push("rename_type_migration_0_2");
    { lifted1161 match = new lifted1161();
      match.oldType = oldName; 
      match.newType = newName; 
      // try_1_0 returns the input term unchanged when lifted1161 fails, so a term the closure does
      // not handle passes through as it is.
      term = try_1_0.instance.invoke(context, term, match); }
    if(term != null) {
      context.popOnSuccess(); 
      return term; 
    } else {      
      context.popOnFailure(); 
      return null; 
    }
  } 
}
