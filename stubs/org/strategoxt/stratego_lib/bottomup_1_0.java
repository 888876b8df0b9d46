// Replaces the runtime's library strategy bottomup(s), written from its callers:
// bottomup(s) on every direct subterm, then s on the rebuilt term.
package org.strategoxt.stratego_lib;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.SRTS_all;
import org.strategoxt.lang.Strategy;

public class bottomup_1_0 extends Strategy
{
	public static final bottomup_1_0 instance = new bottomup_1_0();

	@Override
	public IStrategoTerm invoke(Context context, IStrategoTerm current, Strategy s)
	{
		Strategy recurse = new Strategy()
		{
			@Override
			public IStrategoTerm invoke(Context context, IStrategoTerm child)
			{
				return bottomup_1_0.this.invoke(context, child, s);
			}
		};
		IStrategoTerm result = SRTS_all.instance.invoke(context, current, recurse);
		return result == null ? null : s.invoke(context, result);
	}
}
