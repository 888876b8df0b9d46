// Replaces the runtime's library strategy union, written from its callers:
// (l1, l2) to the elements of l1 that are not in l2 (each once), followed by l2.
package org.strategoxt.stratego_lib;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.SRTS_all;
import org.strategoxt.lang.Strategy;

public class union_0_0 extends Strategy
{
	public static final union_0_0 instance = new union_0_0();

	@Override
	public IStrategoTerm invoke(Context context, IStrategoTerm current)
	{
		if (current.getTermType() != IStrategoTerm.TUPLE || current.getSubtermCount() != 2
				|| current.getSubterm(0).getTermType() != IStrategoTerm.LIST
				|| current.getSubterm(1).getTermType() != IStrategoTerm.LIST)
			return null;
		return union(context.getFactory(), (IStrategoList) current.getSubterm(0), (IStrategoList) current.getSubterm(1));
	}

	/** The elements of first that are not in second, without repeats, then second; terms compare with annotations. */
	static IStrategoList union(ITermFactory factory, IStrategoList first, IStrategoList second)
	{
		Set<IStrategoTerm> seen = new HashSet<>(Arrays.asList(SRTS_all.children(second)));
		List<IStrategoTerm> kept = new ArrayList<>();
		for (IStrategoTerm element : SRTS_all.children(first))
			if (seen.add(element))
				kept.add(element);
		IStrategoList result = second;
		for (int i = kept.size() - 1; i >= 0; i--)
			result = factory.makeListCons(kept.get(i), result);
		return result;
	}
}
