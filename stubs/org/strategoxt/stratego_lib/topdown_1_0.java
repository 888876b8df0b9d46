// Replaces the runtime's library strategy topdown(s), written from its callers:
// s on the term, then topdown(s) on every direct subterm of its result.
package org.strategoxt.stratego_lib;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.SRTS_all;
import org.strategoxt.lang.Strategy;

public class topdown_1_0 extends Strategy
{
	public static final topdown_1_0 instance = new topdown_1_0();

	@Override
	public IStrategoTerm invoke(Context context, IStrategoTerm current, Strategy s)
	{
		IStrategoTerm result = s.invoke(context, current);
		if (result == null)
			return null;
		Strategy recurse = new Strategy()
		{
			@Override
			public IStrategoTerm invoke(Context context, IStrategoTerm child)
			{
				return topdown_1_0.this.invoke(context, child, s);
			}
		};
		return SRTS_all.instance.invoke(context, result, recurse);
	}
}
