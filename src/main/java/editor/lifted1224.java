package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class lifted1224 extends Strategy 
{ 
TermReference x_448;
TermReference subjectRef;
 
	@Override
	public IStrategoTerm invoke(Context context, IStrategoTerm term)
	{
	{ IStrategoTerm result = null;

			// The input term is ignored: x_448's value is evaluated against subjectRef's value. An
			// unset x_448 means failure.
			if (x_448.value != null) { result = eval_0_1.instance.invoke(context, x_448.value, subjectRef.value); if (result != null) return result; } ;	}
	return null;
	}
}
