// Replaces the runtime's library strategy fputs, written from its callers:
// (string, stream) writes the string as it is to the stream and gives the stream.
package org.strategoxt.stratego_lib;

import org.spoofax.interpreter.terms.IStrategoString;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class fputs_0_0 extends Strategy
{
	public static final fputs_0_0 instance = new fputs_0_0();

	@Override
	public IStrategoTerm invoke(Context context, IStrategoTerm current)
	{
		if (current.getTermType() != IStrategoTerm.TUPLE || current.getSubtermCount() != 2
				|| current.getSubterm(0).getTermType() != IStrategoTerm.STRING)
			return null;
		IStrategoTerm stream = current.getSubterm(1);
		return fopen_0_0.write(fopen_0_0.stream(stream), ((IStrategoString) current.getSubterm(0)).stringValue()) ? stream : null;
	}
}
