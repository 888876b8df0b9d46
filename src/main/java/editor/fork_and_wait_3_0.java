package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.StrategoExit;
import org.strategoxt.lang.Strategy;

/**
 * Runs child on the current term as a forked child process would, and waits for it: succeeds with the
 * unchanged term iff the child succeeds. The child then hands its result to onSuccess, or its term to
 * onFailure when it fails. A Java process cannot fork, so the child runs here, in this process, as the
 * library's fork_and_wait_1_0 does; an exit in the child ends the child only, with its status.
 */
public class fork_and_wait_3_0 extends Strategy 
{ 
  public static fork_and_wait_3_0 instance = new fork_and_wait_3_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term, Strategy child, Strategy onSuccess, Strategy onFailure)
  { 
    context.push("fork_and_wait_3_0");
    IStrategoTerm input = term;
    boolean succeeded;
    try
    {
      term = child.invoke(context, term);
      succeeded = term != null;
      if (succeeded)
        onSuccess.invoke(context, term);
      else
        onFailure.invoke(context, input);
    }
    catch (StrategoExit exit)
    {
      succeeded = exit.getValue() == 0;
    }
    if (!succeeded)
    {
      context.popOnFailure();
      return null;
    }
    term = input;
    context.popOnSuccess();
    return term;
  }

}
