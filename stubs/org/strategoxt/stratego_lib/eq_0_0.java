// Replaces the runtime's library strategy eq, written from its callers:
// succeeds with the pair (x, y) when x and y are the same term, annotations included.
package org.strategoxt.stratego_lib;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class eq_0_0 extends Strategy
{
	public static final eq_0_0 instance = new eq_0_0();

	@Override
	public IStrategoTerm invoke(Context context, IStrategoTerm current)
	{
		if (current.getTermType() != IStrategoTerm.TUPLE || current.getSubtermCount() != 2)
			return null;
		return current.getSubterm(0).match(current.getSubterm(1)) ? current : null;
	}
}
