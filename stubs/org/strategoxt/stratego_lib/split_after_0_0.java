// Replaces the runtime's library strategy split-after, written from its callers:
// (s, sub) to (the text up to and with the first sub, the rest); (s, "") when s holds no sub.
package org.strategoxt.stratego_lib;

import org.spoofax.interpreter.terms.IStrategoString;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class split_after_0_0 extends Strategy
{
	public static final split_after_0_0 instance = new split_after_0_0();

	@Override
	public IStrategoTerm invoke(Context context, IStrategoTerm current)
	{
		if (current.getTermType() != IStrategoTerm.TUPLE || current.getSubtermCount() != 2
				|| current.getSubterm(0).getTermType() != IStrategoTerm.STRING
				|| current.getSubterm(1).getTermType() != IStrategoTerm.STRING)
			return null;
		String text = ((IStrategoString) current.getSubterm(0)).stringValue();
		String part = ((IStrategoString) current.getSubterm(1)).stringValue();
		int at = text.indexOf(part);
		ITermFactory factory = context.getFactory();

		if (at < 0)
			return factory.makeTuple(current.getSubterm(0), factory.makeString(""));
		at += part.length();
		return factory.makeTuple(factory.makeString(text.substring(0, at)), factory.makeString(text.substring(at)));
	}
}
