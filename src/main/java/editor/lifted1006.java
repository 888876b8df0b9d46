/*
 * Rejects the path segments "." and "..": for either string it returns null, and any other string
 * or non-string term is returned unchanged. The comparison is exact, so strings such as "..." or
 * "./" pass.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoString;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

final class lifted1006 extends Strategy 
{ 
  public static final lifted1006 instance = new lifted1006(); 


  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  { 
    IStrategoTerm input = null; 
    input = term; 
    // fails on the path segments ".." and "."
    if (term.getTermType() == IStrategoTerm.STRING)
     {
      if (((IStrategoString) term).stringValue().equals(".."))
       return null; 
    }
    if (term.getTermType() == IStrategoTerm.STRING)
     {
      if (((IStrategoString) term).stringValue().equals("."))
       return null; 
    }
    return input;     
  } 
}
