package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.get_pid_0_0;

/**
 * Forks child (with its onSuccess and onFailure) on the current term and returns (pid, term) to the
 * parent, whatever the child's outcome. A Java process cannot fork, so the child has already run to
 * its end in this process (fork_and_wait_3_0) when this returns, and pid is this process's id.
 */
public class fork_3_0 extends Strategy 
{ 
  public static fork_3_0 instance = new fork_3_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term, Strategy child, Strategy onSuccess, Strategy onFailure)
  { 
    ITermFactory termFactory = context.getFactory();
    context.push("fork_3_0");
    IStrategoTerm input = term;
    fork_and_wait_3_0.instance.invoke(context, term, child, onSuccess, onFailure);
    term = get_pid_0_0.instance.invoke(context, input);
    if (term == null)
    {
      context.popOnFailure();
      return null;
    }
    term = termFactory.makeTuple(term, input);
    context.popOnSuccess();
    return term;
  }

}
