// Replaces the runtime's library strategy dr-scope(s|name), written from its callers:
// s in a new scope of the rule set name, which ends with s, whether s succeeds or fails.
package org.strategoxt.stratego_lib;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class dr_scope_1_1 extends Strategy
{
	public static final dr_scope_1_1 instance = new dr_scope_1_1();

	@Override
	public IStrategoTerm invoke(Context context, IStrategoTerm current, Strategy s, IStrategoTerm name)
	{
		context.enterRuleScope(name);
		try
		{
			return s.invoke(context, current);
		} finally
		{
			context.exitRuleScope(name);
		}
	}
}
