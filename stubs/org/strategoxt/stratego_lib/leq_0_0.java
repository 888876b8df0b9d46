// Replaces the runtime's library strategy leq, written from its callers:
// succeeds with the pair (x, y) when both are equal terms, or numbers with x <= y.
package org.strategoxt.stratego_lib;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class leq_0_0 extends Strategy
{
	public static final leq_0_0 instance = new leq_0_0();

	@Override
	public IStrategoTerm invoke(Context context, IStrategoTerm current)
	{
		if (eq_0_0.instance.invoke(context, current) != null)
			return current;
		Integer order = gt_0_0.compare(current);
		return order != null && order <= 0 ? current : null;
	}
}
