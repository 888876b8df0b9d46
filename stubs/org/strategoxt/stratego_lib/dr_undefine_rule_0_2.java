// Replaces the runtime's library strategy dr-undefine-rule(|name, key), written from its callers:
// in the innermost scope of the rule set name, key gets no value, which hides the outer definitions; the term
// stays unchanged.
package org.strategoxt.stratego_lib;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class dr_undefine_rule_0_2 extends Strategy
{
	public static final dr_undefine_rule_0_2 instance = new dr_undefine_rule_0_2();

	@Override
	public IStrategoTerm invoke(Context context, IStrategoTerm current, IStrategoTerm name, IStrategoTerm key)
	{
		context.undefineRule(name, key);
		return current;
	}
}
