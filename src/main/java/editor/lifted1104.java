/*
 * Walks the row list and maps implode_string over each row, turning every column's list of
 * character codes into one string term. Rows and columns keep their order and count.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.stratego_lib.implode_string_0_0;
import org.strategoxt.stratego_lib.map_1_0;

/**
 * Last stage: turns every column of every row into a string, giving [[col, ...], ...].
 */
final class lifted1104 extends Strategy { public static final lifted1104 instance = new lifted1104();

  @Override public IStrategoTerm invoke(Context context, IStrategoTerm term) {
    ITermFactory factory = context.getFactory();
    IStrategoList rows = Term.checkListTail(term);
  if(rows == null)
    return null;
    java.util.List<IStrategoTerm> result = new java.util.ArrayList<>();
  for(; !rows.isEmpty(); rows = rows.tail()) {
    // implode_string fails on a column that is not a list of character codes; one such column
    // makes the whole stage return null.
    term = map_1_0.instance.invoke(context, rows.head(), implode_string_0_0.instance);
    if(term == null)
      return null;
    result.add(term);
  }
    term = factory.makeList(result.toArray(new IStrategoTerm[0]));
    return term;
  }
}
