// Replaces the runtime's library strategy implode-string, written from its callers:
// a list of character codes (ints) to the string they spell.
package org.strategoxt.stratego_lib;

import org.spoofax.interpreter.terms.IStrategoInt;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.SRTS_all;
import org.strategoxt.lang.Strategy;

public class implode_string_0_0 extends Strategy
{
	public static final implode_string_0_0 instance = new implode_string_0_0();

	@Override
	public IStrategoTerm invoke(Context context, IStrategoTerm current)
	{
		if (current.getTermType() != IStrategoTerm.LIST)
			return null;

		StringBuilder text = new StringBuilder();
		for (IStrategoTerm element : SRTS_all.children(current))
		{
			if (element.getTermType() != IStrategoTerm.INT)
				return null;
			text.appendCodePoint(((IStrategoInt) element).intValue());
		}
		return context.getFactory().makeString(text.toString());
	}
}
