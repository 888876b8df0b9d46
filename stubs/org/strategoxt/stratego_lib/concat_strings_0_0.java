// Replaces the runtime's library strategy concat-strings, written from its callers:
// a list of strings to the one string of them all; fails on other terms.
package org.strategoxt.stratego_lib;

import org.spoofax.interpreter.terms.IStrategoString;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.SRTS_all;
import org.strategoxt.lang.Strategy;

public class concat_strings_0_0 extends Strategy
{
	public static final concat_strings_0_0 instance = new concat_strings_0_0();

	@Override
	public IStrategoTerm invoke(Context context, IStrategoTerm current)
	{
		if (current.getTermType() != IStrategoTerm.LIST)
			return null;

		StringBuilder text = new StringBuilder();
		for (IStrategoTerm element : SRTS_all.children(current))
		{
			if (element.getTermType() != IStrategoTerm.STRING)
				return null;
			text.append(((IStrategoString) element).stringValue());
		}
		return context.getFactory().makeString(text.toString());
	}
}
