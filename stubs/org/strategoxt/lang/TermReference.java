// Stand-in for the Stratego runtime's variable cell: a term that a closure and its caller share.
package org.strategoxt.lang;

import org.spoofax.interpreter.terms.IStrategoTerm;

public class TermReference
{
	public IStrategoTerm value;

	public TermReference()
	{
	}

	public TermReference(IStrategoTerm value)
	{
		this.value = value;
	}
}
