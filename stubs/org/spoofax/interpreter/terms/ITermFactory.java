// Stand-in for the Stratego runtime's term factory, written from this program's callers.
package org.spoofax.interpreter.terms;

public interface ITermFactory
{
	IStrategoConstructor makeConstructor(String name, int arity);

	IStrategoAppl makeAppl(IStrategoConstructor constructor, IStrategoTerm... arguments);

	IStrategoTerm makeTuple(IStrategoTerm... elements);

	IStrategoList makeList(IStrategoTerm... elements);

	IStrategoList makeListCons(IStrategoTerm head, IStrategoList tail);

	IStrategoString makeString(String value);

	IStrategoInt makeInt(int value);

	IStrategoReal makeReal(double value);

	/** Returns the term with its annotations replaced by the given list. */
	IStrategoTerm annotateTerm(IStrategoTerm term, IStrategoList annotations);

	/** Reads one term in the ATerm text form. */
	IStrategoTerm parseFromString(String text);
}
