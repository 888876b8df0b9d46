// Replaces the runtime's library strategy dr-lookup-rule(|name, key), written from its callers:
// the list of values of key in the innermost scope of the rule set name that has the key; fails when none has
// it.
package org.strategoxt.stratego_lib;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class dr_lookup_rule_0_2 extends Strategy
{
	public static final dr_lookup_rule_0_2 instance = new dr_lookup_rule_0_2();

	@Override
	public IStrategoTerm invoke(Context context, IStrategoTerm current, IStrategoTerm name, IStrategoTerm key)
	{
		return context.lookupRule(name, key);
	}
}
