// Replaces the runtime's library strategy mod, written from its callers:
// (x, y) to the remainder of x / y (fails on an int division by zero); an int when both are ints, else a real.
package org.strategoxt.stratego_lib;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class mod_0_0 extends Strategy
{
	public static final mod_0_0 instance = new mod_0_0();

	@Override
	public IStrategoTerm invoke(Context context, IStrategoTerm current)
	{
		return add_0_0.arithmetic(context, current, (x, y) -> x % y, (x, y) -> x % y);
	}
}
