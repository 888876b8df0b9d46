// Replaces the runtime's library strategy split(f, g), written from its callers:
// the pair (<f> t, <g> t) of the current term t.
package org.strategoxt.stratego_lib;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class split_2_0 extends Strategy
{
	public static final split_2_0 instance = new split_2_0();

	@Override
	public IStrategoTerm invoke(Context context, IStrategoTerm current, Strategy s1, Strategy s2)
	{
		IStrategoTerm first = s1.invoke(context, current);
		if (first == null)
			return null;
		IStrategoTerm second = s2.invoke(context, current);
		return second == null ? null : context.getFactory().makeTuple(first, second);
	}
}
