// Replaces the runtime's library strategy div, written from its callers:
// (x, y) to x / y (int division when both are ints; fails on an int division by zero); an int when both are
// ints, else a real.
package org.strategoxt.stratego_lib;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class div_0_0 extends Strategy
{
	public static final div_0_0 instance = new div_0_0();

	@Override
	public IStrategoTerm invoke(Context context, IStrategoTerm current)
	{
		return add_0_0.arithmetic(context, current, (x, y) -> x / y, (x, y) -> x / y);
	}
}
