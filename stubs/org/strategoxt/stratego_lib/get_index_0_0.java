// Replaces the runtime's library strategy get-index, written from its callers:
// (x, list) to the position of the first element equal to x, counting from 1; fails when x is not in the list.
package org.strategoxt.stratego_lib;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.SRTS_all;
import org.strategoxt.lang.Strategy;

public class get_index_0_0 extends Strategy
{
	public static final get_index_0_0 instance = new get_index_0_0();

	@Override
	public IStrategoTerm invoke(Context context, IStrategoTerm current)
	{
		if (current.getTermType() != IStrategoTerm.TUPLE || current.getSubtermCount() != 2
				|| current.getSubterm(1).getTermType() != IStrategoTerm.LIST)
			return null;
		IStrategoTerm[] elements = SRTS_all.children(current.getSubterm(1));
		for (int i = 0; i < elements.length; i++)
			if (elements[i].match(current.getSubterm(0)))
				return context.getFactory().makeInt(i + 1);
		return null;
	}
}
