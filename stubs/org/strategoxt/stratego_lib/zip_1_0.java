// Replaces the runtime's library strategy zip(s), written from its callers:
// a pair of lists of equal length to the list of s on the pairs of their elements.
package org.strategoxt.stratego_lib;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.SRTS_all;
import org.strategoxt.lang.Strategy;

public class zip_1_0 extends Strategy
{
	public static final zip_1_0 instance = new zip_1_0();

	@Override
	public IStrategoTerm invoke(Context context, IStrategoTerm current, Strategy s)
	{
		if (current.getTermType() != IStrategoTerm.TUPLE || current.getSubtermCount() != 2
				|| current.getSubterm(0).getTermType() != IStrategoTerm.LIST
				|| current.getSubterm(1).getTermType() != IStrategoTerm.LIST)
			return null;
		ITermFactory factory = context.getFactory();
		IStrategoTerm[] left = SRTS_all.children(current.getSubterm(0)), right = SRTS_all.children(current.getSubterm(1));
		if (left.length != right.length)
			return null;
		for (int i = 0; i < left.length; i++)
			if ((left[i] = s.invoke(context, factory.makeTuple(left[i], right[i]))) == null)
				return null;
		return factory.makeList(left);
	}
}
