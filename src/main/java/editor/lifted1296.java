package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class lifted1296 extends Strategy 
{ 
TermReference y_436;
TermReference subjectRef;
 
	@Override
	public IStrategoTerm invoke(Context context, IStrategoTerm term)
	{
	{ IStrategoTerm result = null;

			// The input term is ignored: y_436's value is evaluated against subjectRef's value. An
			// unset y_436 means failure.
			if (y_436.value != null) { result = eval_0_1.instance.invoke(context, y_436.value, subjectRef.value); if (result != null) return result; } ;	}
	return null;
	}
}
