// Replaces the runtime's library strategy report-failure(s), written from its callers:
// on a list of frame names (innermost first), writes "program: rewriting failed, trace:" and the frames,
// outermost first, one a line, on stderr; then gives <s> 1.
package org.strategoxt.stratego_lib;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.SRTS_all;
import org.strategoxt.lang.Strategy;

public class report_failure_1_0 extends Strategy
{
	public static final report_failure_1_0 instance = new report_failure_1_0();

	@Override
	public IStrategoTerm invoke(Context context, IStrategoTerm current, Strategy s)
	{
		printTrace(current);
		return s.invoke(context, context.getFactory().makeInt(1));
	}

	/** Writes the failure trace on stderr: the frames of a list reversed, one a tab-indented line; any other term as it is. */
	static void printTrace(IStrategoTerm trace)
	{
		System.err.println(log_0_3.PROGRAM + ": rewriting failed, trace:");
		IStrategoTerm[] frames = trace.getTermType() == IStrategoTerm.LIST ? SRTS_all.children(trace) : new IStrategoTerm[] { trace };
		for (int i = frames.length - 1; i >= 0; i--)
			System.err.println("\t" + log_0_3.text(frames[i]));
	}
}
