// Stand-in for the Stratego runtime's list term, written from this program's callers.
package org.spoofax.interpreter.terms;

public interface IStrategoList extends IStrategoTerm
{
	IStrategoTerm head();

	IStrategoList tail();

	boolean isEmpty();
}
