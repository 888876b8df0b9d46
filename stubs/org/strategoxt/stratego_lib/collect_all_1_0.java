// Replaces the runtime's library strategy collect-all(s), written from its callers:
// the results of s on every subterm, the term itself included, in pre-order; the collections of the subterms are
// joined with union, so duplicates are removed.
package org.strategoxt.stratego_lib;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.SRTS_all;
import org.strategoxt.lang.Strategy;

public class collect_all_1_0 extends Strategy
{
	public static final collect_all_1_0 instance = new collect_all_1_0();

	@Override
	public IStrategoTerm invoke(Context context, IStrategoTerm current, Strategy s)
	{
		ITermFactory factory = context.getFactory();
		IStrategoTerm own = s.invoke(context, current);
		IStrategoTerm[] children = SRTS_all.children(current);
		IStrategoList[] collections = new IStrategoList[children.length];
		for (int i = 0; i < children.length; i++)
			collections[i] = (IStrategoList) invoke(context, children[i], s);
		IStrategoList result = factory.makeList();
		for (int i = children.length - 1; i >= 0; i--)
			result = union_0_0.union(factory, collections[i], result);
		return own == null ? result : factory.makeListCons(own, result);
	}
}
