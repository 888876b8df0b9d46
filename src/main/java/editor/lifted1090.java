package editor;

import org.spoofax.interpreter.terms.IStrategoString;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/**
 * Renders one element of Insert([..]): a row of the model database's `Attribute` table
 * (model-database.sql), the tuple (object, name, value), becomes "('object', 'name', 'value')".
 * Fails on anything but a tuple.
 */
final class lifted1090 extends Strategy 
{ 
  public static final lifted1090 instance = new lifted1090();
  public lifted1090() { super(); }
  @Override 
  public IStrategoTerm invoke(Context context, IStrategoTerm term) 
  { 
    if(term.getTermType() != IStrategoTerm.TUPLE) { return null; }
    StringBuilder row = new StringBuilder("(");
    for(int i = 0; i < term.getSubtermCount(); i++)
      row.append(i == 0 ? "" : ", ").append(sqlValue(term.getSubterm(i)));
    term = context.getFactory().makeString(row.append(")").toString());
    return term;
  } 

  /**
   * A value as an SQL string literal: a string's text, any other term's ATerm text, in quotes, with
   * backslashes and quotes escaped ("O'Hara" gives 'O''Hara').
   */
  static String sqlValue(IStrategoTerm value)
  {
    String text = value.getTermType() == IStrategoTerm.STRING ? ((IStrategoString)value).stringValue() : value.toString();
    return "'" + text.replace("\\", "\\\\").replace("'", "''") + "'";
  }
}
