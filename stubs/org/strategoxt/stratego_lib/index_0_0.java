// Replaces the runtime's library strategy index, written from its callers:
// (i, list) to the i-th element of the list, counting from 1.
package org.strategoxt.stratego_lib;

import org.spoofax.interpreter.terms.IStrategoInt;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class index_0_0 extends Strategy
{
	public static final index_0_0 instance = new index_0_0();

	@Override
	public IStrategoTerm invoke(Context context, IStrategoTerm current)
	{
		if (current.getTermType() != IStrategoTerm.TUPLE || current.getSubtermCount() != 2
				|| current.getSubterm(0).getTermType() != IStrategoTerm.INT
				|| current.getSubterm(1).getTermType() != IStrategoTerm.LIST)
			return null;
		int index = ((IStrategoInt) current.getSubterm(0)).intValue();
		IStrategoTerm list = current.getSubterm(1);
		return index >= 1 && index <= list.getSubtermCount() ? list.getSubterm(index - 1) : null;
	}
}
