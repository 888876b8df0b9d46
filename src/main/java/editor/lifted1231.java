package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class lifted1231 extends Strategy 
{ 
TermReference k_448;
TermReference subjectRef;
 
	@Override
	public IStrategoTerm invoke(Context context, IStrategoTerm term)
	{
	{ IStrategoTerm result = null;

			// The input term is ignored: k_448's value is evaluated against subjectRef's value. An
			// unset k_448 means failure.
			if (k_448.value != null) { result = eval_0_1.instance.invoke(context, k_448.value, subjectRef.value); if (result != null) return result; } ;	}
	return null;
	}
}
