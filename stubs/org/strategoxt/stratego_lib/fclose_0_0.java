// Replaces the runtime's library strategy fclose, written from its callers:
// closes the file of a Stream(h) handle (stdout() and stderr() are only flushed); fails on an unknown handle.
package org.strategoxt.stratego_lib;

import java.io.Closeable;
import java.io.IOException;
import java.io.PrintStream;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class fclose_0_0 extends Strategy
{
	public static final fclose_0_0 instance = new fclose_0_0();

	@Override
	public IStrategoTerm invoke(Context context, IStrategoTerm current)
	{
		Object stream = fopen_0_0.stream(current);
		if (stream instanceof PrintStream)
		{
			((PrintStream) stream).flush();
			return current;
		}
		Closeable file = fopen_0_0.remove(current);
		if (file == null)
			return null;
		try
		{
			file.close();
			return current;
		} catch (IOException e)
		{
			return null;
		}
	}
}
