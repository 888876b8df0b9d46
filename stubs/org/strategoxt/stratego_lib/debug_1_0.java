// Replaces the runtime's library strategy debug(s), written from its callers:
// writes the result of s on the term, then the term, on one line of stderr (strings as they are, other terms in
// their text form); gives the unchanged term, fails when s fails.
package org.strategoxt.stratego_lib;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class debug_1_0 extends Strategy
{
	public static final debug_1_0 instance = new debug_1_0();

	@Override
	public IStrategoTerm invoke(Context context, IStrategoTerm current, Strategy s)
	{
		IStrategoTerm msg = s.invoke(context, current);
		if (msg == null)
			return null;
		System.err.println(log_0_3.text(msg) + log_0_3.text(current));
		return current;
	}
}
