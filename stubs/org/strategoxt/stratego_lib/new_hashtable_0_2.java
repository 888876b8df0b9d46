// Replaces the runtime's library strategy new-hashtable(|size, load), written from its callers:
// a new empty table of terms, as the handle Hashtable(h); the initial size and the load factor are only hints
// and are ignored here.
package org.strategoxt.stratego_lib;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoInt;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class new_hashtable_0_2 extends Strategy
{
	public static final new_hashtable_0_2 instance = new new_hashtable_0_2();

	/** The tables behind the Hashtable(h) handles, by h. */
	private static final List<Map<IStrategoTerm, IStrategoTerm>> tables = new ArrayList<>();

	@Override
	public IStrategoTerm invoke(Context context, IStrategoTerm current, IStrategoTerm size, IStrategoTerm load)
	{
		synchronized (tables)
		{
			tables.add(new HashMap<>());
			ITermFactory factory = context.getFactory();
			return factory.makeAppl(factory.makeConstructor("Hashtable", 1), factory.makeInt(tables.size() - 1));
		}
	}

	/** The table behind a Hashtable(h) handle; null for other terms. */
	static Map<IStrategoTerm, IStrategoTerm> table(IStrategoTerm handle)
	{
		if (handle.getTermType() != IStrategoTerm.APPL || !((IStrategoAppl) handle).getConstructor().getName().equals("Hashtable")
				|| handle.getSubtermCount() != 1 || handle.getSubterm(0).getTermType() != IStrategoTerm.INT)
			return null;
		int index = ((IStrategoInt) handle.getSubterm(0)).intValue();
		synchronized (tables)
		{
			return index >= 0 && index < tables.size() ? tables.get(index) : null;
		}
	}
}
