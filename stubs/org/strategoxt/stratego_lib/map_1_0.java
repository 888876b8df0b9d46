// Replaces the runtime's library strategy map(s), written from its callers:
// s on every element of the list; fails when s fails on one.
package org.strategoxt.stratego_lib;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.SRTS_all;
import org.strategoxt.lang.Strategy;

public class map_1_0 extends Strategy
{
	public static final map_1_0 instance = new map_1_0();

	@Override
	public IStrategoTerm invoke(Context context, IStrategoTerm current, Strategy s)
	{
		if (current.getTermType() != IStrategoTerm.LIST)
			return null;

		IStrategoTerm[] elements = SRTS_all.children(current);
		for (int i = 0; i < elements.length; i++)
			if ((elements[i] = s.invoke(context, elements[i])) == null)
				return null;
		return context.getFactory().makeList(elements);
	}
}
