package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class lifted1274 extends Strategy 
{ 
TermReference o_440;
 
	@Override
	public IStrategoTerm invoke(Context context, IStrategoTerm term)
	{
IStrategoTerm left = null;
left = term;
	{ IStrategoTerm result = null;

			// Runs eval_0_1 on o_440's value with the input term; a null result or an unset
			// reference makes this fail.
			if (o_440.value != null) { result = eval_0_1.instance.invoke(context, o_440.value, left); if (result != null) return result; } ;	}
	return null;
	}
}
