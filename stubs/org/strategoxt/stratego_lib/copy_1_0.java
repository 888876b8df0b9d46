// Replaces the runtime's library strategy copy(s), written from its callers:
// (n, t) to the list of n results of s on t, each applied anew.
package org.strategoxt.stratego_lib;

import org.spoofax.interpreter.terms.IStrategoInt;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class copy_1_0 extends Strategy
{
	public static final copy_1_0 instance = new copy_1_0();

	@Override
	public IStrategoTerm invoke(Context context, IStrategoTerm current, Strategy s)
	{
		if (current.getTermType() != IStrategoTerm.TUPLE || current.getSubtermCount() != 2
				|| current.getSubterm(0).getTermType() != IStrategoTerm.INT)
			return null;
		IStrategoTerm[] copies = new IStrategoTerm[Math.max(0, ((IStrategoInt) current.getSubterm(0)).intValue())];
		for (int i = 0; i < copies.length; i++)
			if ((copies[i] = s.invoke(context, current.getSubterm(1))) == null)
				return null;
		return context.getFactory().makeList(copies);
	}
}
