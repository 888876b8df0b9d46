// Replaces the runtime's library strategy readdir, written from its callers:
// a directory path to the list of the names of its entries; fails when it is no readable directory.
package org.strategoxt.stratego_lib;

import java.io.File;
import java.util.Arrays;

import org.spoofax.interpreter.terms.IStrategoString;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class readdir_0_0 extends Strategy
{
	public static final readdir_0_0 instance = new readdir_0_0();

	@Override
	public IStrategoTerm invoke(Context context, IStrategoTerm current)
	{
		if (current.getTermType() != IStrategoTerm.STRING)
			return null;

		String[] names = new File(((IStrategoString) current).stringValue()).list();
		if (names == null)
			return null;
		Arrays.sort(names);
		ITermFactory factory = context.getFactory();
		return factory.makeList(Arrays.stream(names).map(factory::makeString).toArray(IStrategoTerm[]::new));
	}
}
