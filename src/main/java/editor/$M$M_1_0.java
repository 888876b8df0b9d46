package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.SRTS_all;
import org.strategoxt.lang.Strategy;

/**
 * Congruence MM(s1, ..): applies each si to the i-th subterm of an MM term and rebuilds it,
 * annotations kept. Another term, or a failing strategy, fails.
 */
public class $M$M_1_0 extends Strategy 
{ 
  public static $M$M_1_0 instance = new $M$M_1_0();

  @Override public IStrategoTerm invoke(Context context, IStrategoTerm term, Strategy s1)
  {
    if(term.getTermType() != IStrategoTerm.APPL || editor_2._consMM_1 != ((IStrategoAppl)term).getConstructor())
      return null;
    IStrategoTerm[] args = SRTS_all.children(term);
    if((args[0] = s1.invoke(context, args[0])) == null)
      return null;
    return SRTS_all.rebuild(context.getFactory(), term, args);
  }
}
