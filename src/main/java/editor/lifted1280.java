package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class lifted1280 extends Strategy 
{ 
TermReference w_438;
TermReference subjectRef;
 
	@Override
	public IStrategoTerm invoke(Context context, IStrategoTerm term)
	{
	{ IStrategoTerm result = null;

			// The input term is ignored: w_438's value is evaluated against subjectRef's value. An
			// unset w_438 means failure.
			if (w_438.value != null) { result = eval_0_1.instance.invoke(context, w_438.value, subjectRef.value); if (result != null) return result; } ;	}
	return null;
	}
}
