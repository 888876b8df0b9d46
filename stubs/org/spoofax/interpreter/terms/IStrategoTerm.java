// Stand-in for the Stratego runtime's term interface, written from this program's callers (no registry serves the runtime).
package org.spoofax.interpreter.terms;

public interface IStrategoTerm
{
	int APPL = 1;
	int LIST = 2;
	int INT = 3;
	int REAL = 4;
	int STRING = 5;
	int TUPLE = 7;

	int getTermType();

	IStrategoTerm getSubterm(int index);

	int getSubtermCount();

	IStrategoList getAnnotations();

	/** Structural equality, annotations included. */
	boolean match(IStrategoTerm other);
}
