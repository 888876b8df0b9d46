// Stand-in for the Stratego runtime's all(s): s on every direct subterm, rebuilt with the same annotations.
package org.strategoxt.lang;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;

public class SRTS_all extends Strategy
{
	public static final SRTS_all instance = new SRTS_all();

	@Override
	public IStrategoTerm invoke(Context context, IStrategoTerm current, Strategy s)
	{
		IStrategoTerm[] children = children(current);
		boolean changed = false;
		for (int i = 0; i < children.length; i++)
		{
			IStrategoTerm result = s.invoke(context, children[i]);
			if (result == null)
				return null;
			changed |= result != children[i];
			children[i] = result;
		}
		return changed ? rebuild(context.getFactory(), current, children) : current;
	}

	/** The direct subterms: an application's arguments, a tuple's or a list's elements; none for leaves. */
	public static IStrategoTerm[] children(IStrategoTerm term)
	{
		int type = term.getTermType();
		if (type != IStrategoTerm.APPL && type != IStrategoTerm.TUPLE && type != IStrategoTerm.LIST)
			return new IStrategoTerm[0];
		IStrategoTerm[] children = new IStrategoTerm[term.getSubtermCount()];
		if (type == IStrategoTerm.LIST)
		{
			IStrategoList list = (IStrategoList) term;
			for (int i = 0; i < children.length; i++, list = list.tail())
				children[i] = list.head();
		} else
			for (int i = 0; i < children.length; i++)
				children[i] = term.getSubterm(i);
		return children;
	}

	/** The term of the same kind, constructor and annotations, with new direct subterms. */
	public static IStrategoTerm rebuild(ITermFactory factory, IStrategoTerm term, IStrategoTerm[] children)
	{
		IStrategoTerm result;
		switch (term.getTermType())
		{
			case IStrategoTerm.APPL:
				result = factory.makeAppl(((IStrategoAppl) term).getConstructor(), children);
				break;
			case IStrategoTerm.TUPLE:
				result = factory.makeTuple(children);
				break;
			case IStrategoTerm.LIST:
				result = factory.makeList(children);
				break;
			default:
				return term;
		}
		return factory.annotateTerm(result, term.getAnnotations());
	}
}
