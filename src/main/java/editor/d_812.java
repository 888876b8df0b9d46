/*
 * Applies lifted1370, which holds f_812, to every direct subterm through SRTS_all, then applies
 * f_812 to the rebuilt term; if either step fails, null is returned.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.SRTS_all;
import org.strategoxt.lang.Strategy;

final class d_812 extends Strategy 
{ 
  public static final d_812 instance = new d_812();

  public IStrategoTerm invoke(Context context, IStrategoTerm term, Strategy f_812)
  { 
    lifted1370 lifted13700 = new lifted1370();
    lifted13700.f_812 = f_812;
    // SRTS_all fails as a whole when the lifted strategy fails on any direct subterm.
    term = SRTS_all.instance.invoke(context, term, lifted13700);
    if (term == null)
    {
      return null;
    }
    
    term = f_812.invoke(context, term);
    if (term == null)
    {
      return null;
    }
  
    return term;
  }
}
