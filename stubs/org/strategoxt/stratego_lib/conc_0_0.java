// Replaces the runtime's library strategy conc, written from its callers:
// a tuple of lists, usually a pair, to their concatenation.
package org.strategoxt.stratego_lib;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.SRTS_all;
import org.strategoxt.lang.Strategy;

public class conc_0_0 extends Strategy
{
	public static final conc_0_0 instance = new conc_0_0();

	@Override
	public IStrategoTerm invoke(Context context, IStrategoTerm current)
	{
		if (current.getTermType() != IStrategoTerm.TUPLE)
			return null;
		return concat_0_0.concat(context.getFactory(), SRTS_all.children(current));
	}
}
