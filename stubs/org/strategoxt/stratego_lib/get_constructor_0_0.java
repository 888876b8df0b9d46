// Replaces the runtime's library strategy get-constructor, written from its callers:
// the constructor name of an application, "" for a tuple, [] for a list, the term itself for a number or a
// string (the runtime's SSL_get_constructor).
package org.strategoxt.stratego_lib;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;

public class get_constructor_0_0 extends Strategy
{
	public static final get_constructor_0_0 instance = new get_constructor_0_0();

	@Override
	public IStrategoTerm invoke(Context context, IStrategoTerm current)
	{
		return context.invokePrimitive("SSL_get_constructor", current, Term.NO_STRATEGIES, new IStrategoTerm[] { current });
	}
}
