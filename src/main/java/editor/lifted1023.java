/*
 * Applies remove$Inverse$Properties$T_0_1 to one term with properties.value. The value is read at
 * each call, so changes made through the shared reference are seen; a null result means failure.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class lifted1023 extends Strategy { 
TermReference properties;


  @Override public IStrategoTerm invoke(Context context, IStrategoTerm term) {
    term = remove$Inverse$Properties$T_0_1.instance.invoke(context, term, properties.value);
  if(term != null)
    return term;
  return null;
  }
}
