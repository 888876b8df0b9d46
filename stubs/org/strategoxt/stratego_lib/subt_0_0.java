// Replaces the runtime's library strategy subt, written from its callers:
// (x, y) to x - y: an int when both are ints, else a real.
package org.strategoxt.stratego_lib;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class subt_0_0 extends Strategy
{
	public static final subt_0_0 instance = new subt_0_0();

	@Override
	public IStrategoTerm invoke(Context context, IStrategoTerm current)
	{
		return add_0_0.arithmetic(context, current, (x, y) -> x - y, (x, y) -> x - y);
	}
}
