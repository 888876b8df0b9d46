// Stand-in for the Stratego runtime's strategy base class: every arity up to five strategies and five terms,
// each failing loudly unless the subclass overrides it. A result of null means the strategy failed.
package org.strategoxt.lang;

import org.spoofax.interpreter.terms.IStrategoTerm;

/**
 * Every invoke overload, for zero to five strategy arguments and zero to five term arguments,
 * throws an UnsupportedOperationException that names the subclass and the two counts. A subclass
 * therefore overrides only the overloads it is called with. Calling any other overload throws that
 * exception instead of returning null, so the call does not count as the strategy failing.
 */
public abstract class Strategy
{
	public Strategy()
	{
	}

	private UnsupportedOperationException wrongArity(int strategies, int terms)
	{
		return new UnsupportedOperationException(getClass().getSimpleName() + " does not take " + strategies
				+ " strategy and " + terms + " term arguments");
	}

	public IStrategoTerm invoke(Context context, IStrategoTerm current)
	{
		throw wrongArity(0, 0);
	}

	public IStrategoTerm invoke(Context context, IStrategoTerm current, IStrategoTerm t1)
	{
		throw wrongArity(0, 1);
	}

	public IStrategoTerm invoke(Context context, IStrategoTerm current, IStrategoTerm t1, IStrategoTerm t2)
	{
		throw wrongArity(0, 2);
	}

	public IStrategoTerm invoke(Context context, IStrategoTerm current, IStrategoTerm t1, IStrategoTerm t2, IStrategoTerm t3)
	{
		throw wrongArity(0, 3);
	}

	public IStrategoTerm invoke(Context context, IStrategoTerm current, IStrategoTerm t1, IStrategoTerm t2, IStrategoTerm t3, IStrategoTerm t4)
	{
		throw wrongArity(0, 4);
	}

	public IStrategoTerm invoke(Context context, IStrategoTerm current, IStrategoTerm t1, IStrategoTerm t2, IStrategoTerm t3, IStrategoTerm t4, IStrategoTerm t5)
	{
		throw wrongArity(0, 5);
	}

	public IStrategoTerm invoke(Context context, IStrategoTerm current, Strategy s1)
	{
		throw wrongArity(1, 0);
	}

	public IStrategoTerm invoke(Context context, IStrategoTerm current, Strategy s1, IStrategoTerm t1)
	{
		throw wrongArity(1, 1);
	}

	public IStrategoTerm invoke(Context context, IStrategoTerm current, Strategy s1, IStrategoTerm t1, IStrategoTerm t2)
	{
		throw wrongArity(1, 2);
	}

	public IStrategoTerm invoke(Context context, IStrategoTerm current, Strategy s1, IStrategoTerm t1, IStrategoTerm t2, IStrategoTerm t3)
	{
		throw wrongArity(1, 3);
	}

	public IStrategoTerm invoke(Context context, IStrategoTerm current, Strategy s1, IStrategoTerm t1, IStrategoTerm t2, IStrategoTerm t3, IStrategoTerm t4)
	{
		throw wrongArity(1, 4);
	}

	public IStrategoTerm invoke(Context context, IStrategoTerm current, Strategy s1, IStrategoTerm t1, IStrategoTerm t2, IStrategoTerm t3, IStrategoTerm t4, IStrategoTerm t5)
	{
		throw wrongArity(1, 5);
	}

	public IStrategoTerm invoke(Context context, IStrategoTerm current, Strategy s1, Strategy s2)
	{
		throw wrongArity(2, 0);
	}

	public IStrategoTerm invoke(Context context, IStrategoTerm current, Strategy s1, Strategy s2, IStrategoTerm t1)
	{
		throw wrongArity(2, 1);
	}

	public IStrategoTerm invoke(Context context, IStrategoTerm current, Strategy s1, Strategy s2, IStrategoTerm t1, IStrategoTerm t2)
	{
		throw wrongArity(2, 2);
	}

	public IStrategoTerm invoke(Context context, IStrategoTerm current, Strategy s1, Strategy s2, IStrategoTerm t1, IStrategoTerm t2, IStrategoTerm t3)
	{
		throw wrongArity(2, 3);
	}

	public IStrategoTerm invoke(Context context, IStrategoTerm current, Strategy s1, Strategy s2, IStrategoTerm t1, IStrategoTerm t2, IStrategoTerm t3, IStrategoTerm t4)
	{
		throw wrongArity(2, 4);
	}

	public IStrategoTerm invoke(Context context, IStrategoTerm current, Strategy s1, Strategy s2, IStrategoTerm t1, IStrategoTerm t2, IStrategoTerm t3, IStrategoTerm t4, IStrategoTerm t5)
	{
		throw wrongArity(2, 5);
	}

	public IStrategoTerm invoke(Context context, IStrategoTerm current, Strategy s1, Strategy s2, Strategy s3)
	{
		throw wrongArity(3, 0);
	}

	public IStrategoTerm invoke(Context context, IStrategoTerm current, Strategy s1, Strategy s2, Strategy s3, IStrategoTerm t1)
	{
		throw wrongArity(3, 1);
	}

	public IStrategoTerm invoke(Context context, IStrategoTerm current, Strategy s1, Strategy s2, Strategy s3, IStrategoTerm t1, IStrategoTerm t2)
	{
		throw wrongArity(3, 2);
	}

	public IStrategoTerm invoke(Context context, IStrategoTerm current, Strategy s1, Strategy s2, Strategy s3, IStrategoTerm t1, IStrategoTerm t2, IStrategoTerm t3)
	{
		throw wrongArity(3, 3);
	}

	public IStrategoTerm invoke(Context context, IStrategoTerm current, Strategy s1, Strategy s2, Strategy s3, IStrategoTerm t1, IStrategoTerm t2, IStrategoTerm t3, IStrategoTerm t4)
	{
		throw wrongArity(3, 4);
	}

	public IStrategoTerm invoke(Context context, IStrategoTerm current, Strategy s1, Strategy s2, Strategy s3, IStrategoTerm t1, IStrategoTerm t2, IStrategoTerm t3, IStrategoTerm t4, IStrategoTerm t5)
	{
		throw wrongArity(3, 5);
	}

	public IStrategoTerm invoke(Context context, IStrategoTerm current, Strategy s1, Strategy s2, Strategy s3, Strategy s4)
	{
		throw wrongArity(4, 0);
	}

	public IStrategoTerm invoke(Context context, IStrategoTerm current, Strategy s1, Strategy s2, Strategy s3, Strategy s4, IStrategoTerm t1)
	{
		throw wrongArity(4, 1);
	}

	public IStrategoTerm invoke(Context context, IStrategoTerm current, Strategy s1, Strategy s2, Strategy s3, Strategy s4, IStrategoTerm t1, IStrategoTerm t2)
	{
		throw wrongArity(4, 2);
	}

	public IStrategoTerm invoke(Context context, IStrategoTerm current, Strategy s1, Strategy s2, Strategy s3, Strategy s4, IStrategoTerm t1, IStrategoTerm t2, IStrategoTerm t3)
	{
		throw wrongArity(4, 3);
	}

	public IStrategoTerm invoke(Context context, IStrategoTerm current, Strategy s1, Strategy s2, Strategy s3, Strategy s4, IStrategoTerm t1, IStrategoTerm t2, IStrategoTerm t3, IStrategoTerm t4)
	{
		throw wrongArity(4, 4);
	}

	public IStrategoTerm invoke(Context context, IStrategoTerm current, Strategy s1, Strategy s2, Strategy s3, Strategy s4, IStrategoTerm t1, IStrategoTerm t2, IStrategoTerm t3, IStrategoTerm t4, IStrategoTerm t5)
	{
		throw wrongArity(4, 5);
	}

	public IStrategoTerm invoke(Context context, IStrategoTerm current, Strategy s1, Strategy s2, Strategy s3, Strategy s4, Strategy s5)
	{
		throw wrongArity(5, 0);
	}

	public IStrategoTerm invoke(Context context, IStrategoTerm current, Strategy s1, Strategy s2, Strategy s3, Strategy s4, Strategy s5, IStrategoTerm t1)
	{
		throw wrongArity(5, 1);
	}

	public IStrategoTerm invoke(Context context, IStrategoTerm current, Strategy s1, Strategy s2, Strategy s3, Strategy s4, Strategy s5, IStrategoTerm t1, IStrategoTerm t2)
	{
		throw wrongArity(5, 2);
	}

	public IStrategoTerm invoke(Context context, IStrategoTerm current, Strategy s1, Strategy s2, Strategy s3, Strategy s4, Strategy s5, IStrategoTerm t1, IStrategoTerm t2, IStrategoTerm t3)
	{
		throw wrongArity(5, 3);
	}

	public IStrategoTerm invoke(Context context, IStrategoTerm current, Strategy s1, Strategy s2, Strategy s3, Strategy s4, Strategy s5, IStrategoTerm t1, IStrategoTerm t2, IStrategoTerm t3, IStrategoTerm t4)
	{
		throw wrongArity(5, 4);
	}

	public IStrategoTerm invoke(Context context, IStrategoTerm current, Strategy s1, Strategy s2, Strategy s3, Strategy s4, Strategy s5, IStrategoTerm t1, IStrategoTerm t2, IStrategoTerm t3, IStrategoTerm t4, IStrategoTerm t5)
	{
		throw wrongArity(5, 5);
	}
}
