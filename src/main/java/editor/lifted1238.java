/*
 * Runs eval_0_1 with the value stored in v_446 and the input term, and returns eval's result as
 * its own.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class lifted1238 extends Strategy 
{ 
TermReference v_446;
 
	@Override
	public IStrategoTerm invoke(Context context, IStrategoTerm term)
	{
IStrategoTerm left = null;
left = term;
	{ IStrategoTerm result = null;

			// An unset v_446 or a null from eval_0_1 falls through to the final null, which
			// signals failure.
			if (v_446.value != null) { result = eval_0_1.instance.invoke(context, v_446.value, left); if (result != null) return result; } ;	}
	return null;
	}
}
