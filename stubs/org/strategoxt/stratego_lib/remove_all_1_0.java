// Replaces the runtime's library strategy remove-all(s), written from its callers:
// the elements of the list on which s fails.
package org.strategoxt.stratego_lib;

import java.util.ArrayList;
import java.util.List;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.SRTS_all;
import org.strategoxt.lang.Strategy;

public class remove_all_1_0 extends Strategy
{
	public static final remove_all_1_0 instance = new remove_all_1_0();

	@Override
	public IStrategoTerm invoke(Context context, IStrategoTerm current, Strategy s)
	{
		if (current.getTermType() != IStrategoTerm.LIST)
			return null;

		List<IStrategoTerm> kept = new ArrayList<>();
		for (IStrategoTerm element : SRTS_all.children(current))
			if (s.invoke(context, element) == null)
				kept.add(element);
		return context.getFactory().makeList(kept.toArray(new IStrategoTerm[0]));
	}
}
