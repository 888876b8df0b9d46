// Replaces the runtime's library strategy exit, written from its callers:
// ends the run with the int status that is the current term, by throwing StrategoExit, which the host turns into
// the process's exit status; fails on other terms.
package org.strategoxt.stratego_lib;

import org.spoofax.interpreter.terms.IStrategoInt;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.StrategoExit;
import org.strategoxt.lang.Strategy;

public class exit_0_0 extends Strategy
{
	public static final exit_0_0 instance = new exit_0_0();

	@Override
	public IStrategoTerm invoke(Context context, IStrategoTerm current)
	{
		if (current.getTermType() != IStrategoTerm.INT)
			return null;
		throw new StrategoExit(((IStrategoInt) current).intValue());
	}
}
