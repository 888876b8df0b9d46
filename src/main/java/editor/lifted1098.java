/*
 * Takes the list of rows built by the first stage and returns a list with one entry per row, each
 * a list of columns, each column a list of character codes. Row order and character order are
 * kept. A malformed row makes the whole call return null, so no partial table is produced.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoInt;
import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;

/**
 * Second stage: splits every row (character codes) into its columns at each tab (9). Empty columns
 * are kept.
 */
final class lifted1098 extends Strategy { public static final lifted1098 instance = new lifted1098();

  @Override public IStrategoTerm invoke(Context context, IStrategoTerm term) {
    ITermFactory factory = context.getFactory();
    IStrategoList rows = Term.checkListTail(term);
  if(rows == null)
    return null;
    java.util.List<IStrategoTerm> result = new java.util.ArrayList<>();
  for(; !rows.isEmpty(); rows = rows.tail()) {
    // Each row must itself be a list; otherwise the strategy fails.
    IStrategoList chars = Term.checkListTail(rows.head());
    if(chars == null)
      return null;
    java.util.List<IStrategoTerm> columns = new java.util.ArrayList<>(), column = new java.util.ArrayList<>();
    for(; !chars.isEmpty(); chars = chars.tail()) {
      IStrategoTerm c = chars.head();
      // Only integer terms equal to 9 split; any other term, including a non-integer, stays in the
      // current column.
      if(c.getTermType() == IStrategoTerm.INT && 9 == ((IStrategoInt)c).intValue()) {
        columns.add(factory.makeList(column.toArray(new IStrategoTerm[0])));
        column.clear();
      } else
        column.add(c);
    }
    // The last column is added after the loop, so a row with n tabs gives n+1 columns; e.g. a, 9,
    // 9, b gives [a], [], [b], and an empty row gives one empty column.
    columns.add(factory.makeList(column.toArray(new IStrategoTerm[0])));
    result.add(factory.makeList(columns.toArray(new IStrategoTerm[0])));
  }
    term = factory.makeList(result.toArray(new IStrategoTerm[0]));
    return term;
  }
}
