package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.SRTS_all;
import org.strategoxt.lang.Strategy;

/**
 * Congruence Type(s1, ..): applies each si to the i-th subterm of a Type term and rebuilds it,
 * annotations kept. Another term, or a failing strategy, fails.
 */
public class $Type_2_0 extends Strategy 
{ 
  public static $Type_2_0 instance = new $Type_2_0();

  @Override public IStrategoTerm invoke(Context context, IStrategoTerm term, Strategy s1, Strategy s2)
  {
    if(term.getTermType() != IStrategoTerm.APPL || editor_2._consType_2 != ((IStrategoAppl)term).getConstructor())
      return null;
    IStrategoTerm[] args = SRTS_all.children(term);
    if((args[0] = s1.invoke(context, args[0])) == null || (args[1] = s2.invoke(context, args[1])) == null)
      return null;
    return SRTS_all.rebuild(context.getFactory(), term, args);
  }
}
