package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class lifted1159 extends Strategy 
{ 
  TermReference local_0_from_57 = null;
  TermReference local_0_to_58 = null;
  TermReference local_0_attName_59 = null;
  
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    IStrategoTerm local_1_atts = null;
    // The full input is kept because conveyor_1_1 needs it after get$Atts_0_1 has replaced the
    // current term.
    local_1_atts = term;
    
    // If get$Atts_0_1 fails for local_0_attName_59, conveyor_1_1 never runs.
    term = get$Atts_0_1.instance.invoke(context, term, local_0_attName_59.value);
    if (term != null)
    {
      lifted1160 closure = new lifted1160();
      closure.local_0_from_57 = local_0_from_57;
      closure.local_0_to_58 = local_0_to_58;
      closure.local_0_attName_59 = local_0_attName_59;
      
      term = conveyor_1_1.instance.invoke(context, term, closure, local_1_atts);
    }
    else
    {
      return null;
    }
    return term;
  }
}
