package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.int_to_string_0_0;
import org.strategoxt.stratego_lib.is_string_0_0;
import org.strategoxt.stratego_lib.real_to_string_0_0;

/**
 * Turns an attribute value into a string: a string stays, an int or a real is written out, any
 * other value fails. a_322, the second term argument of atts$To$String_0_2, is not needed for
 * that.
 */
final class lifted953 extends Strategy 
{ 
  TermReference a_322 = null;
  
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    IStrategoTerm string = is_string_0_0.instance.invoke(context, term);
    if(string == null)
      string = int_to_string_0_0.instance.invoke(context, term);
    if(string == null)
      string = real_to_string_0_0.instance.invoke(context, term);
    return string;
  }
}
