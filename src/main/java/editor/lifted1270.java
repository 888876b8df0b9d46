package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class lifted1270 extends Strategy 
{ 
TermReference f_441;
 
	@Override
	public IStrategoTerm invoke(Context context, IStrategoTerm term)
	{
IStrategoTerm left = null;
left = term;
	{ IStrategoTerm result = null;

			// Runs eval_0_1 on f_441's value with the input term; a null result or an unset
			// reference makes this fail.
			if (f_441.value != null) { result = eval_0_1.instance.invoke(context, f_441.value, left); if (result != null) return result; } ;	}
	return null;
	}
}
