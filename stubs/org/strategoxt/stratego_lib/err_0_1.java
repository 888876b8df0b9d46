// Replaces the runtime's library strategy err(|msg), written from its callers:
// logs msg with the current term at severity Error and gives the unchanged term.
package org.strategoxt.stratego_lib;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class err_0_1 extends Strategy
{
	public static final err_0_1 instance = new err_0_1();

	@Override
	public IStrategoTerm invoke(Context context, IStrategoTerm current, IStrategoTerm msg)
	{
		ITermFactory factory = context.getFactory();
		log_0_3.print(factory.makeAppl(factory.makeConstructor("Error", 0)), msg, current);
		return current;
	}
}
