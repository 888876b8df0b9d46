// Replaces the runtime's library strategy (s1, s2), the pair congruence, written from its callers:
// s1 on the first and s2 on the second element of a pair, rebuilt with the pair's annotations.
package org.strategoxt.stratego_lib;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.SRTS_all;
import org.strategoxt.lang.Strategy;

public class _2_0 extends Strategy
{
	public static final _2_0 instance = new _2_0();

	@Override
	public IStrategoTerm invoke(Context context, IStrategoTerm current, Strategy s1, Strategy s2)
	{
		if (current.getTermType() != IStrategoTerm.TUPLE || current.getSubtermCount() != 2)
			return null;
		IStrategoTerm first = s1.invoke(context, current.getSubterm(0));
		if (first == null)
			return null;
		IStrategoTerm second = s2.invoke(context, current.getSubterm(1));
		return second == null ? null : SRTS_all.rebuild(context.getFactory(), current, new IStrategoTerm[] { first, second });
	}
}
