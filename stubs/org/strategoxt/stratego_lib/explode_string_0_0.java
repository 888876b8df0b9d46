// Replaces the runtime's library strategy explode-string, written from its callers:
// a string to the list of its character codes (ints).
package org.strategoxt.stratego_lib;

import org.spoofax.interpreter.terms.IStrategoString;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class explode_string_0_0 extends Strategy
{
	public static final explode_string_0_0 instance = new explode_string_0_0();

	@Override
	public IStrategoTerm invoke(Context context, IStrategoTerm current)
	{
		if (current.getTermType() != IStrategoTerm.STRING)
			return null;
		ITermFactory factory = context.getFactory();
		return factory.makeList(((IStrategoString) current).stringValue().codePoints().mapToObj(factory::makeInt)
				.toArray(IStrategoTerm[]::new));
	}
}
