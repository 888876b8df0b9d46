// Replaces the runtime's library strategy mul, written from its callers:
// (x, y) to x * y: an int when both are ints, else a real.
package org.strategoxt.stratego_lib;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class mul_0_0 extends Strategy
{
	public static final mul_0_0 instance = new mul_0_0();

	@Override
	public IStrategoTerm invoke(Context context, IStrategoTerm current)
	{
		return add_0_0.arithmetic(context, current, (x, y) -> x * y, (x, y) -> x * y);
	}
}
