// Replaces the runtime's library strategy gt, written from its callers:
// succeeds with the pair (x, y) of numbers when x > y.
package org.strategoxt.stratego_lib;

import org.spoofax.interpreter.terms.IStrategoInt;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class gt_0_0 extends Strategy
{
	public static final gt_0_0 instance = new gt_0_0();

	@Override
	public IStrategoTerm invoke(Context context, IStrategoTerm current)
	{
		Integer order = compare(current);
		return order != null && order > 0 ? current : null;
	}

	/** The order of the two numbers of a pair (negative, zero or positive); null when it is no pair of numbers. */
	static Integer compare(IStrategoTerm current)
	{
		if (current.getTermType() != IStrategoTerm.TUPLE || current.getSubtermCount() != 2)
			return null;
		IStrategoTerm x = current.getSubterm(0), y = current.getSubterm(1);
		if (x.getTermType() == IStrategoTerm.INT && y.getTermType() == IStrategoTerm.INT)
			return Integer.compare(((IStrategoInt) x).intValue(), ((IStrategoInt) y).intValue());
		Double a = add_0_0.real(x), b = add_0_0.real(y);
		if (a == null || b == null)
			return null;
		return a < b ? -1 : a > b ? 1 : 0;
	}
}
