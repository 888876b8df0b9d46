// Replaces the runtime's library strategy concat, written from its callers:
// a list of lists to their concatenation.
package org.strategoxt.stratego_lib;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.SRTS_all;
import org.strategoxt.lang.Strategy;

public class concat_0_0 extends Strategy
{
	public static final concat_0_0 instance = new concat_0_0();

	@Override
	public IStrategoTerm invoke(Context context, IStrategoTerm current)
	{
		if (current.getTermType() != IStrategoTerm.LIST)
			return null;

		return concat(context.getFactory(), SRTS_all.children(current));
	}

	/** The lists one after another; null when one of them is no list. */
	static IStrategoTerm concat(ITermFactory factory, IStrategoTerm[] lists)
	{
		List<IStrategoTerm> elements = new ArrayList<>();
		for (IStrategoTerm list : lists)
		{
			if (list.getTermType() != IStrategoTerm.LIST)
				return null;
			elements.addAll(Arrays.asList(SRTS_all.children(list)));
		}
		return factory.makeList(elements.toArray(new IStrategoTerm[0]));
	}
}
