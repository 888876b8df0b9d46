// Replaces the runtime's library strategy call(|prog, args), written from its callers:
// runs the program prog (looked up on the PATH) with the argument strings args and waits for it; succeeds with
// the current term when it exits with status 0, fails otherwise or when it cannot be started. When the current
// term is a pair of file paths (in, out), the program reads its standard input from in and writes its standard
// output to out, as a forked child that redirected them before exec would; else it shares this process's.
package org.strategoxt.stratego_lib;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoString;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class call_0_2 extends Strategy
{
	public static final call_0_2 instance = new call_0_2();

	@Override
	public IStrategoTerm invoke(Context context, IStrategoTerm current, IStrategoTerm prog, IStrategoTerm args)
	{
		if (prog.getTermType() != IStrategoTerm.STRING || args.getTermType() != IStrategoTerm.LIST)
			return null;
		List<String> command = new ArrayList<>();
		command.add(((IStrategoString) prog).stringValue());
		for (IStrategoList list = (IStrategoList) args; !list.isEmpty(); list = list.tail())
		{
			if (list.head().getTermType() != IStrategoTerm.STRING)
				return null;
			command.add(((IStrategoString) list.head()).stringValue());
		}
		ProcessBuilder builder = new ProcessBuilder(command).inheritIO();
		if (current.getTermType() == IStrategoTerm.TUPLE && current.getSubtermCount() == 2
				&& current.getSubterm(0).getTermType() == IStrategoTerm.STRING
				&& current.getSubterm(1).getTermType() == IStrategoTerm.STRING)
			builder.redirectInput(new File(((IStrategoString) current.getSubterm(0)).stringValue()))
					.redirectOutput(new File(((IStrategoString) current.getSubterm(1)).stringValue()));
		try
		{
			return builder.start().waitFor() == 0 ? current : null;
		} catch (IOException e)
		{
			return null;
		} catch (InterruptedException e)
		{
			Thread.currentThread().interrupt();
			return null;
		}
	}
}
