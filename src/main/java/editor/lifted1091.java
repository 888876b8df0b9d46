package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/**
 * Renders one element of Delete([..]): the id of an object whose rows of the model database's
 * `Attribute` table (model-database.sql) go becomes "`object` = 'id'"; the elements are joined by
 * const58.
 */
final class lifted1091 extends Strategy 
{ 
  public static final lifted1091 instance = new lifted1091();
  public lifted1091() { super(); }
  @Override 
  public IStrategoTerm invoke(Context context, IStrategoTerm term) 
  { 
    term = context.getFactory().makeString("`object` = " + lifted1090.sqlValue(term));
    return term;
  } 
}
