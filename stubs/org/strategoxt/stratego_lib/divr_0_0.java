// Replaces the runtime's library strategy divr, written from its callers:
// (x, y) to the real x / y; ints are taken as reals.
package org.strategoxt.stratego_lib;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class divr_0_0 extends Strategy
{
	public static final divr_0_0 instance = new divr_0_0();

	@Override
	public IStrategoTerm invoke(Context context, IStrategoTerm current)
	{
		if (current.getTermType() != IStrategoTerm.TUPLE || current.getSubtermCount() != 2)
			return null;
		Double x = add_0_0.real(current.getSubterm(0)), y = add_0_0.real(current.getSubterm(1));
		return x == null || y == null ? null : context.getFactory().makeReal(x / y);
	}
}
