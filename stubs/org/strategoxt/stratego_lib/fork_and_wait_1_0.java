// Replaces the runtime's library strategy fork-and-wait(s), written from its callers:
// runs s in a child process, waits for it and succeeds with the unchanged term when the child ends well. The JVM
// cannot fork: here the child is s run in this same process on the current term. It ends well when s succeeds,
// or when it exits with status 0; an exit of the child ends only the child, as a forked one would.
package org.strategoxt.stratego_lib;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.StrategoExit;
import org.strategoxt.lang.Strategy;

public class fork_and_wait_1_0 extends Strategy
{
	public static final fork_and_wait_1_0 instance = new fork_and_wait_1_0();

	@Override
	public IStrategoTerm invoke(Context context, IStrategoTerm current, Strategy s)
	{
		try
		{
			return s.invoke(context, current) != null ? current : null;
		} catch (StrategoExit e)
		{
			return e.getValue() == 0 ? current : null;
		}
	}
}
