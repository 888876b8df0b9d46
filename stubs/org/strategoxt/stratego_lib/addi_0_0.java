// Replaces the runtime's library strategy addi, written from its callers:
// (x, y) of two ints to their int sum.
package org.strategoxt.stratego_lib;

import org.spoofax.interpreter.terms.IStrategoInt;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class addi_0_0 extends Strategy
{
	public static final addi_0_0 instance = new addi_0_0();

	@Override
	public IStrategoTerm invoke(Context context, IStrategoTerm current)
	{
		if (current.getTermType() != IStrategoTerm.TUPLE || current.getSubtermCount() != 2
				|| current.getSubterm(0).getTermType() != IStrategoTerm.INT
				|| current.getSubterm(1).getTermType() != IStrategoTerm.INT)
			return null;
		int x = ((IStrategoInt) current.getSubterm(0)).intValue(), y = ((IStrategoInt) current.getSubterm(1)).intValue();
		return context.getFactory().makeInt(x + y);
	}
}
