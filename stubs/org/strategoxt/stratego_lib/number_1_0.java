// Replaces the runtime's library strategy number(s), written from its callers:
// [x0, x1, ..] to [<s>(x0, 0), <s>(x1, 1), ..], counting from 0.
package org.strategoxt.stratego_lib;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.SRTS_all;
import org.strategoxt.lang.Strategy;

public class number_1_0 extends Strategy
{
	public static final number_1_0 instance = new number_1_0();

	@Override
	public IStrategoTerm invoke(Context context, IStrategoTerm current, Strategy s)
	{
		if (current.getTermType() != IStrategoTerm.LIST)
			return null;

		ITermFactory factory = context.getFactory();
		IStrategoTerm[] elements = SRTS_all.children(current);
		for (int i = 0; i < elements.length; i++)
			if ((elements[i] = s.invoke(context, factory.makeTuple(elements[i], factory.makeInt(i)))) == null)
				return null;
		return factory.makeList(elements);
	}
}
