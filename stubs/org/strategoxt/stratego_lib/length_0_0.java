// Replaces the runtime's library strategy length, written from its callers:
// the number of elements of a list.
package org.strategoxt.stratego_lib;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class length_0_0 extends Strategy
{
	public static final length_0_0 instance = new length_0_0();

	@Override
	public IStrategoTerm invoke(Context context, IStrategoTerm current)
	{
		if (current.getTermType() != IStrategoTerm.LIST)
			return null;

		return context.getFactory().makeInt(current.getSubtermCount());
	}
}
