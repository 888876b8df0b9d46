// Stand-in for the Stratego runtime's integer term, written from this program's callers.
package org.spoofax.interpreter.terms;

public interface IStrategoInt extends IStrategoTerm
{
	int intValue();
}
