/*
 * Passes the term and its three arguments to remove$Att_0_3 and returns that result, failing
 * exactly when that call fails, with the pushed frame naming this step in stack traces.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class remove_attribute_migration_0_3 extends Strategy { 
		   
  public static remove_attribute_migration_0_3 instance = new remove_attribute_migration_0_3();
   
  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm i_arg, IStrategoTerm ast, IStrategoTerm att) { 
	  context.push("remove_attribute_migration_0_3");
	  term = remove$Att_0_3.instance.invoke(context, term, i_arg, ast, att);
	  if(term == null)
	  { 
		  context.popOnFailure(); 
		  return null;
	  } 
	  context.popOnSuccess();
      return term;
  } 
  
}
