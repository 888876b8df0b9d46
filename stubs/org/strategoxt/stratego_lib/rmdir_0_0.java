// Replaces the runtime's library strategy rmdir, written from its callers:
// removes the directory at the path; succeeds, with the path, only when it was an empty directory and is gone.
package org.strategoxt.stratego_lib;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.InvalidPathException;
import java.nio.file.LinkOption;
import java.nio.file.Path;
import java.nio.file.Paths;

import org.spoofax.interpreter.terms.IStrategoString;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class rmdir_0_0 extends Strategy
{
	public static final rmdir_0_0 instance = new rmdir_0_0();

	@Override
	public IStrategoTerm invoke(Context context, IStrategoTerm current)
	{
		if (current.getTermType() != IStrategoTerm.STRING)
			return null;

		try
		{
			Path directory = Paths.get(((IStrategoString) current).stringValue());
			if (!Files.isDirectory(directory, LinkOption.NOFOLLOW_LINKS))
				return null;
			Files.delete(directory);
			return current;
		} catch (IOException | InvalidPathException e)
		{
			return null;
		}
	}
}
