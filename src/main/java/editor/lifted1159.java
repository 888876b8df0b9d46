/*
 * Looks up the attributes named by attName.value on the input. It then hands the lookup result to
 * conveyor_1_1, together with the original input and a lifted1160 closure. That closure migrates
 * values from from to to and stores them back under attName.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class lifted1159 extends Strategy 
{ 
  TermReference from = null;
  TermReference to = null;
  TermReference attName = null;
  
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    IStrategoTerm atts = null;
    // atts keeps the original input, because term is replaced by the lookup result on the next
    // line.
    atts = term;
    
    // If get$Atts_0_1 fails for attName, conveyor_1_1 never runs.
    term = get$Atts_0_1.instance.invoke(context, term, attName.value);
    if (term != null)
    {
      // The closure shares the from, to and attName references, so all three must be bound by the
      // time conveyor_1_1 applies it.
      lifted1160 closure = new lifted1160();
      closure.from = from;
      closure.to = to;
      closure.attName = attName;
      
      term = conveyor_1_1.instance.invoke(context, term, closure, atts);
    }
    else
    {
      return null;
    }
    return term;
  }
}
