// Replaces the runtime's library strategy fopen, written from its callers:
// (path, mode) to a handle Stream(h) on the file: mode r reads, w writes anew, a appends; fails when the file
// cannot be opened. The open Java streams stay in a registry by h.
package org.strategoxt.stratego_lib;

import java.io.Closeable;
import java.io.IOException;
import java.io.PrintStream;
import java.io.Writer;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.InvalidPathException;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardOpenOption;
import java.util.HashMap;
import java.util.Map;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoInt;
import org.spoofax.interpreter.terms.IStrategoString;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class fopen_0_0 extends Strategy
{
	public static final fopen_0_0 instance = new fopen_0_0();

	/** The open files behind the Stream(h) handles, by h: a Reader for mode r, a Writer for w and a. */
	private static final Map<Integer, Closeable> streams = new HashMap<>();

	private static int lastHandle;

	@Override
	public IStrategoTerm invoke(Context context, IStrategoTerm current)
	{
		if (current.getTermType() != IStrategoTerm.TUPLE || current.getSubtermCount() != 2
				|| current.getSubterm(0).getTermType() != IStrategoTerm.STRING
				|| current.getSubterm(1).getTermType() != IStrategoTerm.STRING)
			return null;
		String mode = ((IStrategoString) current.getSubterm(1)).stringValue();
		Closeable stream;
		try
		{
			Path file = Paths.get(((IStrategoString) current.getSubterm(0)).stringValue());
			if (mode.startsWith("r"))
				stream = Files.newBufferedReader(file, StandardCharsets.UTF_8);
			else if (mode.startsWith("w"))
				stream = Files.newBufferedWriter(file, StandardCharsets.UTF_8);
			else if (mode.startsWith("a"))
				stream = Files.newBufferedWriter(file, StandardCharsets.UTF_8, StandardOpenOption.CREATE, StandardOpenOption.APPEND);
			else
				return null;
		} catch (IOException | InvalidPathException e)
		{
			return null;
		}
		int handle;
		synchronized (streams)
		{
			handle = ++lastHandle;
			streams.put(handle, stream);
		}
		ITermFactory factory = context.getFactory();
		return factory.makeAppl(factory.makeConstructor("Stream", 1), factory.makeInt(handle));
	}

	/** The Java stream of Stream(h), or System.out and System.err for stdout() and stderr(); null for other terms. */
	static Object stream(IStrategoTerm handle)
	{
		if (handle.getTermType() != IStrategoTerm.APPL)
			return null;
		String name = ((IStrategoAppl) handle).getConstructor().getName();
		if (handle.getSubtermCount() == 0)
			return name.equals("stdout") ? System.out : name.equals("stderr") ? System.err : null;
		if (!name.equals("Stream") || handle.getSubtermCount() != 1 || handle.getSubterm(0).getTermType() != IStrategoTerm.INT)
			return null;
		synchronized (streams)
		{
			return streams.get(((IStrategoInt) handle.getSubterm(0)).intValue());
		}
	}

	/** Takes the file of Stream(h) out of the registry; null when the handle names no open file. */
	static Closeable remove(IStrategoTerm handle)
	{
		Object stream = stream(handle);
		if (!(stream instanceof Closeable) || stream instanceof PrintStream)
			return null;
		synchronized (streams)
		{
			return streams.remove(((IStrategoInt) handle.getSubterm(0)).intValue());
		}
	}

	/** Writes the text to a stream that stream(..) gave; false when it cannot be written. */
	static boolean write(Object stream, String text)
	{
		if (stream instanceof PrintStream)
		{
			((PrintStream) stream).print(text);
			((PrintStream) stream).flush();
			return true;
		}
		if (!(stream instanceof Writer))
			return false;
		try
		{
			((Writer) stream).write(text);
			return true;
		} catch (IOException e)
		{
			return false;
		}
	}
}
