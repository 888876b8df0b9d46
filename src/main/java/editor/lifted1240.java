/*
 * Serves as the per-subterm test for lifted1239's collect_all: runs eval_0_1 with k_446's stored
 * value and the visited term, and returns eval's result.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class lifted1240 extends Strategy 
{ 
TermReference k_446;
 
	@Override
	public IStrategoTerm invoke(Context context, IStrategoTerm term)
	{
IStrategoTerm left = null;
left = term;
	{ IStrategoTerm result = null;

			// An unset k_446 or a null from eval_0_1 ends in null, meaning failure.
			if (k_446.value != null) { result = eval_0_1.instance.invoke(context, k_446.value, left); if (result != null) return result; } ;	}
	return null;
	}
}
