// Replaces the runtime's library strategy add, written from its callers:
// (x, y) to x + y: an int when both are ints, else a real.
package org.strategoxt.stratego_lib;

import java.util.function.DoubleBinaryOperator;
import java.util.function.IntBinaryOperator;

import org.spoofax.interpreter.terms.IStrategoInt;
import org.spoofax.interpreter.terms.IStrategoReal;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class add_0_0 extends Strategy
{
	public static final add_0_0 instance = new add_0_0();

	@Override
	public IStrategoTerm invoke(Context context, IStrategoTerm current)
	{
		return arithmetic(context, current, (x, y) -> x + y, (x, y) -> x + y);
	}

	/**
	 * The work of add, subt, mul, div and mod on a pair of numbers: the int operation when both are ints, else the
	 * real one, with ints taken as reals. Fails on other terms and on an int division by zero.
	 */
	static IStrategoTerm arithmetic(Context context, IStrategoTerm current, IntBinaryOperator ints, DoubleBinaryOperator reals)
	{
		if (current.getTermType() != IStrategoTerm.TUPLE || current.getSubtermCount() != 2)
			return null;
		IStrategoTerm x = current.getSubterm(0), y = current.getSubterm(1);
		if (x.getTermType() == IStrategoTerm.INT && y.getTermType() == IStrategoTerm.INT)
		{
			try
			{
				return context.getFactory().makeInt(ints.applyAsInt(((IStrategoInt) x).intValue(), ((IStrategoInt) y).intValue()));
			} catch (ArithmeticException e)
			{
				return null;
			}
		}
		Double a = real(x), b = real(y);
		return a == null || b == null ? null : context.getFactory().makeReal(reals.applyAsDouble(a, b));
	}

	/** The value of an int or a real; null for other terms. */
	static Double real(IStrategoTerm term)
	{
		switch (term.getTermType())
		{
			case IStrategoTerm.INT:
				return (double) ((IStrategoInt) term).intValue();
			case IStrategoTerm.REAL:
				return ((IStrategoReal) term).realValue();
			default:
				return null;
		}
	}
}
