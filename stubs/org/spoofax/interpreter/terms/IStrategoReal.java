// Stand-in for the Stratego runtime's real term, used inside the replacement runtime.
package org.spoofax.interpreter.terms;

public interface IStrategoReal extends IStrategoTerm
{
	double realValue();
}
