package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/**
 * The congruence APath(s): applies s to the path inside APath(path) and rebuilds the APath with
 * the same annotations. Any other term, or a failing s, fails.
 */
public class $A$Path_1_0 extends Strategy 
{ 
  public static $A$Path_1_0 instance = new $A$Path_1_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term, Strategy s)
  {
    ITermFactory termFactory = context.getFactory();
    if (term.getTermType() != IStrategoTerm.APPL || editor_2._consAPath_1 != ((IStrategoAppl)term).getConstructor())
    {
      return null;
    }
    IStrategoTerm path = s.invoke(context, term.getSubterm(0));
    if (path == null)
    {
      return null;
    }
    return termFactory.annotateTerm(termFactory.makeAppl(editor_2._consAPath_1, new IStrategoTerm[]{path}), term.getAnnotations());
  }
}
