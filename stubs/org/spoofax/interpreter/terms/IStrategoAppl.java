// Stand-in for the Stratego runtime's constructor application, written from this program's callers.
package org.spoofax.interpreter.terms;

public interface IStrategoAppl extends IStrategoTerm
{
	IStrategoConstructor getConstructor();
}
