// Replaces the runtime's library strategy fetch-elem(s), written from its callers:
// the result of s on the first element of the list where it succeeds (what a dynamic rule's lookup applies to
// the values that dr-lookup-rule gives).
package org.strategoxt.stratego_lib;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class fetch_elem_1_0 extends Strategy
{
	public static final fetch_elem_1_0 instance = new fetch_elem_1_0();

	@Override
	public IStrategoTerm invoke(Context context, IStrategoTerm current, Strategy s)
	{
		if (current.getTermType() != IStrategoTerm.LIST)
			return null;

		for (IStrategoList list = (IStrategoList) current; !list.isEmpty(); list = list.tail())
		{
			IStrategoTerm result = s.invoke(context, list.head());
			if (result != null)
				return result;
		}
		return null;
	}
}
