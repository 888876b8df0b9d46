// Replaces the runtime's library strategy string-replace(|old, new), written from its callers:
// the current string with every occurrence of old replaced by new.
package org.strategoxt.stratego_lib;

import org.spoofax.interpreter.terms.IStrategoString;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class string_replace_0_2 extends Strategy
{
	public static final string_replace_0_2 instance = new string_replace_0_2();

	@Override
	public IStrategoTerm invoke(Context context, IStrategoTerm current, IStrategoTerm old, IStrategoTerm replacement)
	{
		if (current.getTermType() != IStrategoTerm.STRING || old.getTermType() != IStrategoTerm.STRING
				|| replacement.getTermType() != IStrategoTerm.STRING)
			return null;
		return context.getFactory().makeString(((IStrategoString) current).stringValue()
				.replace(((IStrategoString) old).stringValue(), ((IStrategoString) replacement).stringValue()));
	}
}
