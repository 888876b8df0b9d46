// Stand-in for the Stratego runtime's term helpers, written from this program's callers.
package org.strategoxt.lang;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;

public final class Term
{
	public static final Strategy[] NO_STRATEGIES = new Strategy[0];

	public static final IStrategoTerm[] NO_TERMS = new IStrategoTerm[0];

	private Term()
	{
	}

	/** The term as a list, or null when it is not one. */
	public static IStrategoList checkListTail(IStrategoTerm term)
	{
		return term != null && term.getTermType() == IStrategoTerm.LIST ? (IStrategoList) term : null;
	}

	/** The term as an annotation list: itself when it is a list, else a list of the one term. */
	public static IStrategoList checkListAnnos(ITermFactory factory, IStrategoTerm term)
	{
		IStrategoList list = checkListTail(term);
		return list != null ? list : factory.makeList(term);
	}
}
