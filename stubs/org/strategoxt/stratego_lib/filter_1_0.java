// Replaces the runtime's library strategy filter(s), written from its callers:
// the results of s on the elements where it succeeds, in order.
package org.strategoxt.stratego_lib;

import java.util.ArrayList;
import java.util.List;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.SRTS_all;
import org.strategoxt.lang.Strategy;

public class filter_1_0 extends Strategy
{
	public static final filter_1_0 instance = new filter_1_0();

	@Override
	public IStrategoTerm invoke(Context context, IStrategoTerm current, Strategy s)
	{
		if (current.getTermType() != IStrategoTerm.LIST)
			return null;

		List<IStrategoTerm> kept = new ArrayList<>();
		for (IStrategoTerm element : SRTS_all.children(current))
		{
			IStrategoTerm result = s.invoke(context, element);
			if (result != null)
				kept.add(result);
		}
		return context.getFactory().makeList(kept.toArray(new IStrategoTerm[0]));
	}
}
