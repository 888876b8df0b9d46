// Replaces the runtime's library strategy fprint, written from its callers:
// (stream, list) writes the elements of the list to the stream, strings as they are and other terms in their
// text form, and gives the stream.
package org.strategoxt.stratego_lib;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.SRTS_all;
import org.strategoxt.lang.Strategy;

public class fprint_0_0 extends Strategy
{
	public static final fprint_0_0 instance = new fprint_0_0();

	@Override
	public IStrategoTerm invoke(Context context, IStrategoTerm current)
	{
		if (current.getTermType() != IStrategoTerm.TUPLE || current.getSubtermCount() != 2
				|| current.getSubterm(1).getTermType() != IStrategoTerm.LIST)
			return null;
		IStrategoTerm stream = current.getSubterm(0);
		StringBuilder text = new StringBuilder();
		for (IStrategoTerm element : SRTS_all.children(current.getSubterm(1)))
			text.append(log_0_3.text(element));
		return fopen_0_0.write(fopen_0_0.stream(stream), text.toString()) ? stream : null;
	}
}
