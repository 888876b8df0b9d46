// Replaces the runtime's library strategy dirname, written from its callers:
// a path to its directory part: "a/b/c" to "a/b", "/a" to "/", "a" to ".".
package org.strategoxt.stratego_lib;

import org.spoofax.interpreter.terms.IStrategoString;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class dirname_0_0 extends Strategy
{
	public static final dirname_0_0 instance = new dirname_0_0();

	@Override
	public IStrategoTerm invoke(Context context, IStrategoTerm current)
	{
		if (current.getTermType() != IStrategoTerm.STRING)
			return null;

		String path = ((IStrategoString) current).stringValue();
		int end = path.length();
		while (end > 1 && path.charAt(end - 1) == '/')
			end--;
		int slash = path.lastIndexOf('/', end - 1);
		String directory;
		if (slash < 0)
			directory = ".";
		else
		{
			while (slash > 0 && path.charAt(slash - 1) == '/')
				slash--;
			directory = slash == 0 ? "/" : path.substring(0, slash);
		}
		return context.getFactory().makeString(directory);
	}
}
