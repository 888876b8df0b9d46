// Replaces the runtime's library strategy new-temp-file, written from its callers:
// makes a new, empty file in the system's directory for temporary files and returns (path, Stream(h)), the file
// open for writing as fopen gives it; fails when no file can be made.
package org.strategoxt.stratego_lib;

import java.io.IOException;
import java.nio.file.Files;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class new_temp_file_0_0 extends Strategy
{
	public static final new_temp_file_0_0 instance = new new_temp_file_0_0();

	@Override
	public IStrategoTerm invoke(Context context, IStrategoTerm current)
	{
		ITermFactory factory = context.getFactory();
		IStrategoTerm path;
		try
		{
			path = factory.makeString(Files.createTempFile("StrategoXT", "").toString());
		} catch (IOException e)
		{
			return null;
		}
		IStrategoTerm stream = fopen_0_0.instance.invoke(context, factory.makeTuple(path, factory.makeString("w")));
		return stream == null ? null : factory.makeTuple(path, stream);
	}
}
