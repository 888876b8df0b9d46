// Replaces the runtime's library strategy read-from-stream, written from its callers:
// the term, in its text form, that the rest of a stream opened for reading holds; fails when it holds no term.
package org.strategoxt.stratego_lib;

import java.io.IOException;
import java.io.Reader;
import java.io.StringWriter;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class read_from_stream_0_0 extends Strategy
{
	public static final read_from_stream_0_0 instance = new read_from_stream_0_0();

	@Override
	public IStrategoTerm invoke(Context context, IStrategoTerm current)
	{
		Object stream = fopen_0_0.stream(current);
		if (!(stream instanceof Reader))
			return null;
		try
		{
			StringWriter text = new StringWriter();
			((Reader) stream).transferTo(text);
			return context.getFactory().parseFromString(text.toString());
		} catch (IOException | IllegalArgumentException e)
		{
			return null;
		}
	}
}
