// Replaces the runtime's library strategy split-before, written from its callers:
// (s, sub) to (the text before the first sub, sub and the rest); fails when s holds no sub.
package org.strategoxt.stratego_lib;

import org.spoofax.interpreter.terms.IStrategoString;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class split_before_0_0 extends Strategy
{
	public static final split_before_0_0 instance = new split_before_0_0();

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
			return null;
		return factory.makeTuple(factory.makeString(text.substring(0, at)), factory.makeString(text.substring(at)));
	}
}
