// Replaces the runtime's library strategy real, written from its callers:
// an int to the real of the same value; a real stays.
package org.strategoxt.stratego_lib;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class real_0_0 extends Strategy
{
	public static final real_0_0 instance = new real_0_0();

	@Override
	public IStrategoTerm invoke(Context context, IStrategoTerm current)
	{
		Double value = add_0_0.real(current);
		return value == null ? null : context.getFactory().makeReal(value);
	}
}
