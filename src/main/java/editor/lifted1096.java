package editor;

import org.spoofax.interpreter.terms.IStrategoInt;
import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;

/**
 * First stage of the output of one statement (character codes): splits it into rows at each
 * newline (10). Empty lines, such as the one the separator leaves in front, are dropped.
 */
final class lifted1096 extends Strategy { public static final lifted1096 instance = new lifted1096();

  @Override public IStrategoTerm invoke(Context context, IStrategoTerm term) {
    ITermFactory factory = context.getFactory();
    IStrategoList chars = Term.checkListTail(term);
  if(chars == null)
    return null;
    java.util.List<IStrategoTerm> rows = new java.util.ArrayList<>(), row = new java.util.ArrayList<>();
  for(; !chars.isEmpty(); chars = chars.tail()) {
    IStrategoTerm c = chars.head();
    if(c.getTermType() == IStrategoTerm.INT && 10 == ((IStrategoInt)c).intValue()) {
      if(!row.isEmpty())
        rows.add(factory.makeList(row.toArray(new IStrategoTerm[0])));
      row.clear();
    } else
      row.add(c);
  }
  if(!row.isEmpty())
    rows.add(factory.makeList(row.toArray(new IStrategoTerm[0])));
    term = factory.makeList(rows.toArray(new IStrategoTerm[0]));
    return term;
  }
}
