// Replaces the runtime's library strategy lt, written from its callers:
// succeeds with the pair (x, y) of numbers when x < y.
package org.strategoxt.stratego_lib;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class lt_0_0 extends Strategy
{
	public static final lt_0_0 instance = new lt_0_0();

	@Override
	public IStrategoTerm invoke(Context context, IStrategoTerm current)
	{
		Integer order = gt_0_0.compare(current);
		return order != null && order < 0 ? current : null;
	}
}
