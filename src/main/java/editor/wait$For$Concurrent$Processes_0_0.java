package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.dr_set_rule_0_3;

/**
 * Waits for the processes that conditional$Fork$And$Wait_5_1 forked and forgets them: CfwProcesses
 * becomes []. Their children ran to their end in this process (fork_3_0), so there is nothing left to
 * wait for. Returns the current term.
 */
public class wait$For$Concurrent$Processes_0_0 extends Strategy 
{ 
  public static wait$For$Concurrent$Processes_0_0 instance = new wait$For$Concurrent$Processes_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  { 
    ITermFactory termFactory = context.getFactory();
    context.push("waitForConcurrentProcesses_0_0");
    IStrategoTerm input = term;
    term = termFactory.makeTuple(editor_2.const316, editor_2.constNil0);
    term = dr_set_rule_0_3.instance.invoke(context, input, editor_2.const315, editor_2.constCons24, term);
    if (term == null)
    {
      context.popOnFailure();
      return null;
    }
    term = input;
    context.popOnSuccess();
    return term;
  }

}
