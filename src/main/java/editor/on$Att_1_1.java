package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.SRTS_all;
import org.strategoxt.lang.Strategy;

/**
 * Applies s to every pair (name, value) of attribute name in an object T(id, atts) and rebuilds
 * the object; the other pairs stay as they are. Fails if s fails on a pair, or if the term is not
 * an object.
 */
public class on$Att_1_1 extends Strategy 
{ 
  public static on$Att_1_1 instance = new on$Att_1_1();

  @Override public IStrategoTerm invoke(Context context, IStrategoTerm term, Strategy s, IStrategoTerm name)
  {
    context.push("onAtt_1_1");
    if(term.getTermType() != IStrategoTerm.APPL || term.getSubtermCount() != 2 || term.getSubterm(1).getTermType() != IStrategoTerm.LIST)
    {
      context.popOnFailure();
      return null;
    }
    IStrategoTerm[] atts = SRTS_all.children(term.getSubterm(1));
    for(int i = 0; i < atts.length; i++)
    {
      if(atts[i].getTermType() == IStrategoTerm.TUPLE && atts[i].getSubtermCount() == 2 && name.match(atts[i].getSubterm(0))
          && (atts[i] = s.invoke(context, atts[i])) == null)
      {
        context.popOnFailure();
        return null;
      }
    }
    IStrategoTerm[] args = new IStrategoTerm[]{term.getSubterm(0), SRTS_all.rebuild(context.getFactory(), term.getSubterm(1), atts)};
    context.popOnSuccess();
    return SRTS_all.rebuild(context.getFactory(), term, args);
  }
}
