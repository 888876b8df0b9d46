// Replaces the runtime's library strategy has-annotation, written from its callers:
// succeeds, with the unchanged term, when it has annotations.
package org.strategoxt.stratego_lib;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class has_annotation_0_0 extends Strategy
{
	public static final has_annotation_0_0 instance = new has_annotation_0_0();

	@Override
	public IStrategoTerm invoke(Context context, IStrategoTerm current)
	{
		return current.getAnnotations().isEmpty() ? null : current;
	}
}
