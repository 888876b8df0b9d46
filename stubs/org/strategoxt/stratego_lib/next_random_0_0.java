// Replaces the runtime's library strategy next-random, written from its callers:
// a pseudo-random int, never negative.
package org.strategoxt.stratego_lib;

import java.util.Random;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class next_random_0_0 extends Strategy
{
	public static final next_random_0_0 instance = new next_random_0_0();

	private static final Random random = new Random();

	@Override
	public IStrategoTerm invoke(Context context, IStrategoTerm current)
	{
		return context.getFactory().makeInt(random.nextInt(Integer.MAX_VALUE));
	}
}
