// Replaces the runtime's library strategy getfirst(s), written from its callers:
// the result of s on the first element of the list where it succeeds.
package org.strategoxt.stratego_lib;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.SRTS_all;
import org.strategoxt.lang.Strategy;

public class getfirst_1_0 extends Strategy
{
	public static final getfirst_1_0 instance = new getfirst_1_0();

	@Override
	public IStrategoTerm invoke(Context context, IStrategoTerm current, Strategy s)
	{
		if (current.getTermType() != IStrategoTerm.LIST)
			return null;

		for (IStrategoTerm element : SRTS_all.children(current))
		{
			IStrategoTerm result = s.invoke(context, element);
			if (result != null)
				return result;
		}
		return null;
	}
}
