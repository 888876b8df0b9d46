// Replaces the runtime's library strategy insert, written from its callers:
// (i, x, list) to the list with x inserted at position i, counting from 0.
package org.strategoxt.stratego_lib;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.spoofax.interpreter.terms.IStrategoInt;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.SRTS_all;
import org.strategoxt.lang.Strategy;

public class insert_0_0 extends Strategy
{
	public static final insert_0_0 instance = new insert_0_0();

	@Override
	public IStrategoTerm invoke(Context context, IStrategoTerm current)
	{
		if (current.getTermType() != IStrategoTerm.TUPLE || current.getSubtermCount() != 3
				|| current.getSubterm(0).getTermType() != IStrategoTerm.INT
				|| current.getSubterm(2).getTermType() != IStrategoTerm.LIST)
			return null;
		int index = ((IStrategoInt) current.getSubterm(0)).intValue();
		List<IStrategoTerm> elements = new ArrayList<>(Arrays.asList(SRTS_all.children(current.getSubterm(2))));
		if (index < 0 || index > elements.size())
			return null;
		elements.add(index, current.getSubterm(1));
		return context.getFactory().makeList(elements.toArray(new IStrategoTerm[0]));
	}
}
