// Stand-in for the Stratego runtime's constructor (name and arity); the factory interns one per name and arity.
package org.spoofax.interpreter.terms;

public interface IStrategoConstructor
{
	String getName();

	int getArity();
}
