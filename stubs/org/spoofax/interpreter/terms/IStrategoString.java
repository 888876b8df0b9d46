// Stand-in for the Stratego runtime's string term, written from this program's callers.
package org.spoofax.interpreter.terms;

public interface IStrategoString extends IStrategoTerm
{
	String stringValue();
}
