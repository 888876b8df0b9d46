// Replaces the runtime's library strategy dr-set-rule(|name, key, value), written from its callers:
// in the innermost scope of the rule set name, key gets the one value; the term stays unchanged.
package org.strategoxt.stratego_lib;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class dr_set_rule_0_3 extends Strategy
{
	public static final dr_set_rule_0_3 instance = new dr_set_rule_0_3();

	@Override
	public IStrategoTerm invoke(Context context, IStrategoTerm current, IStrategoTerm name, IStrategoTerm key, IStrategoTerm value)
	{
		context.setRule(name, key, value);
		return current;
	}
}
