// Replaces the runtime's library strategy hashtable-get(|key), written from its callers:
// on Hashtable(h), the value of key; fails when it has none.
package org.strategoxt.stratego_lib;

import java.util.Map;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class hashtable_get_0_1 extends Strategy
{
	public static final hashtable_get_0_1 instance = new hashtable_get_0_1();

	@Override
	public IStrategoTerm invoke(Context context, IStrategoTerm current, IStrategoTerm key)
	{
		Map<IStrategoTerm, IStrategoTerm> table = new_hashtable_0_2.table(current);
		return table == null ? null : table.get(key);
	}
}
