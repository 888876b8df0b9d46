// Replaces the runtime's library strategy try(s), written from its callers:
// s, or the unchanged term when s fails.
package org.strategoxt.stratego_lib;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class try_1_0 extends Strategy
{
	public static final try_1_0 instance = new try_1_0();

	@Override
	public IStrategoTerm invoke(Context context, IStrategoTerm current, Strategy s)
	{
		IStrategoTerm result = s.invoke(context, current);
		return result != null ? result : current;
	}
}
