package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.SRTS_all;
import org.strategoxt.lang.Strategy;

/**
 * Congruence Att(s1, ..): applies each si to the i-th subterm of an Att term and rebuilds it,
 * annotations kept. Another term, or a failing strategy, fails.
 */
public class $Att_3_0 extends Strategy 
{ 
  public static $Att_3_0 instance = new $Att_3_0();

  @Override public IStrategoTerm invoke(Context context, IStrategoTerm term, Strategy s1, Strategy s2, Strategy s3)
  {
    if(term.getTermType() != IStrategoTerm.APPL || editor_2._consAtt_3 != ((IStrategoAppl)term).getConstructor())
      return null;
    IStrategoTerm[] args = SRTS_all.children(term);
    if((args[0] = s1.invoke(context, args[0])) == null || (args[1] = s2.invoke(context, args[1])) == null
        || (args[2] = s3.invoke(context, args[2])) == null)
      return null;
    return SRTS_all.rebuild(context.getFactory(), term, args);
  }
}
