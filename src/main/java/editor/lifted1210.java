/*
 * Runs eval_0_1 with the value stored in z_451 and the input term, and returns eval's result as
 * its own.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class lifted1210 extends Strategy 
{ 
TermReference z_451;
 
	@Override
	public IStrategoTerm invoke(Context context, IStrategoTerm term)
	{
IStrategoTerm left = null;
left = term;
	{ IStrategoTerm result = null;

			// An unset z_451 or a null from eval_0_1 falls through to the final null, which
			// signals failure.
			if (z_451.value != null) { result = eval_0_1.instance.invoke(context, z_451.value, left); if (result != null) return result; } ;	}
	return null;
	}
}
