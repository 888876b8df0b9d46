// Replaces the runtime's library strategy log(|severity, msg, term), written from its callers:
// writes "[ program | severity ] msg: term" on stderr (msg as it is when a string, the term in its text form)
// and gives the unchanged current term.
package org.strategoxt.stratego_lib;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoString;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class log_0_3 extends Strategy
{
	public static final log_0_3 instance = new log_0_3();

	/** The name the reports give for the program. */
	static final String PROGRAM = "editor";

	@Override
	public IStrategoTerm invoke(Context context, IStrategoTerm current, IStrategoTerm severity, IStrategoTerm msg, IStrategoTerm term)
	{
		print(severity, msg, term);
		return current;
	}

	/** Writes one log line on stderr; the severity is a constructor such as Critical() or Error(). */
	static void print(IStrategoTerm severity, IStrategoTerm msg, IStrategoTerm term)
	{
		String level = severity.getTermType() == IStrategoTerm.APPL
				? ((IStrategoAppl) severity).getConstructor().getName().toLowerCase() : text(severity);
		System.err.println("[ " + PROGRAM + " | " + level + " ] " + text(msg) + ": " + term);
	}

	/** A string's own text, or the text form of any other term. */
	static String text(IStrategoTerm term)
	{
		return term.getTermType() == IStrategoTerm.STRING ? ((IStrategoString) term).stringValue() : term.toString();
	}
}
