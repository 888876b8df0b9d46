/*
 * Applies lifted1362, which holds f_813, to every direct subterm through SRTS_all, then applies
 * f_813 to the rebuilt term; if either step fails, null is returned.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.SRTS_all;
import org.strategoxt.lang.Strategy;

final class d_813 extends Strategy 
{ 
  public static final d_813 instance = new d_813();

  public IStrategoTerm invoke(Context context, IStrategoTerm term, Strategy f_813)
  { 
    lifted1362 lifted13620 = new lifted1362();
    lifted13620.f_813 = f_813;
    // SRTS_all fails as a whole when the lifted strategy fails on any direct subterm.
    term = SRTS_all.instance.invoke(context, term, lifted13620);
    if (term == null)
    {
      return null;
    }
    
    term = f_813.invoke(context, term);
    if (term == null)
    {
      return null;
    }
  
    return term;
  }
}
