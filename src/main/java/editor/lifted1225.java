package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class lifted1225 extends Strategy 
{ 
TermReference y_448;
TermReference subjectRef;
 
	@Override
	public IStrategoTerm invoke(Context context, IStrategoTerm term)
	{
	{ IStrategoTerm result = null;

			// The input term is ignored: y_448's value is evaluated against subjectRef's value. An
			// unset y_448 means failure.
			if (y_448.value != null) { result = eval_0_1.instance.invoke(context, y_448.value, subjectRef.value); if (result != null) return result; } ;	}
	return null;
	}
}
