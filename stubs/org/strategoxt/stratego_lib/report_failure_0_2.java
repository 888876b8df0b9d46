// Replaces the runtime's library strategy report-failure(|msg, term), written from its callers:
// writes the failure trace of the current term, logs msg with term at severity Critical and ends the run with
// status 1.
package org.strategoxt.stratego_lib;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.StrategoExit;
import org.strategoxt.lang.Strategy;

public class report_failure_0_2 extends Strategy
{
	public static final report_failure_0_2 instance = new report_failure_0_2();

	@Override
	public IStrategoTerm invoke(Context context, IStrategoTerm current, IStrategoTerm msg, IStrategoTerm term)
	{
		report_failure_1_0.printTrace(current);
		ITermFactory factory = context.getFactory();
		log_0_3.print(factory.makeAppl(factory.makeConstructor("Critical", 0)), msg, term);
		throw new StrategoExit(1);
	}
}
