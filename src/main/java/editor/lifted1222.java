package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class lifted1222 extends Strategy 
{ 
TermReference n_449;
TermReference subjectRef;
 
	@Override
	public IStrategoTerm invoke(Context context, IStrategoTerm term)
	{
	{ IStrategoTerm result = null;

			// The input term is ignored: n_449's value is evaluated against subjectRef's value. An
			// unset n_449 means failure.
			if (n_449.value != null) { result = eval_0_1.instance.invoke(context, n_449.value, subjectRef.value); if (result != null) return result; } ;	}
	return null;
	}
}
