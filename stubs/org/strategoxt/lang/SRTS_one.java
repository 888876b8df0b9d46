// Stand-in for the Stratego runtime's one(s): s on the leftmost direct subterm where it succeeds.
package org.strategoxt.lang;

import org.spoofax.interpreter.terms.IStrategoTerm;

public class SRTS_one extends Strategy
{
	public static final SRTS_one instance = new SRTS_one();

	@Override
	public IStrategoTerm invoke(Context context, IStrategoTerm current, Strategy s)
	{
		IStrategoTerm[] children = SRTS_all.children(current);
		for (int i = 0; i < children.length; i++)
		{
			IStrategoTerm result = s.invoke(context, children[i]);
			if (result != null)
			{
				children[i] = result;
				return SRTS_all.rebuild(context.getFactory(), current, children);
			}
		}
		return null;
	}
}
