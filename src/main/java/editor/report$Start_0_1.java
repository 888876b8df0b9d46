package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.debug_1_0;

public class report$Start_0_1 extends Strategy 
{ 
  public static report$Start_0_1 instance = new report$Start_0_1();

  public IStrategoTerm  invoke(Context context, IStrategoTerm term, IStrategoTerm ref)  { 
    // Wrapped so that lifted1162 can reach ref through result. The debug result is discarded, and
    // the input is returned on success.
    final TermReference reference = new TermReference(ref);
    context.push("reportStart_0_1");
    IStrategoTerm input = null;
    input = term;
    term = editor_2.const3;
    lifted1162 lifted = new lifted1162();
    lifted.result = reference;
    term = debug_1_0.instance.invoke(context, term, lifted);
    if(term == null) { 
      context.popOnFailure();
      return null;
    } else { 
      term = input;
    } 

    context.popOnSuccess();
    return term;
  }

}
