// Replaces the runtime's library strategy get-pid, written from its callers:
// the id of this process (the JVM's).
package org.strategoxt.stratego_lib;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class get_pid_0_0 extends Strategy
{
	public static final get_pid_0_0 instance = new get_pid_0_0();

	@Override
	public IStrategoTerm invoke(Context context, IStrategoTerm current)
	{
		return context.getFactory().makeInt((int) ProcessHandle.current().pid());
	}
}
