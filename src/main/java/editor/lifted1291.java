package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class lifted1291 extends Strategy 
{ 
TermReference n_437;
TermReference subjectRef;
 
	@Override
	public IStrategoTerm invoke(Context context, IStrategoTerm term)
	{
	{ IStrategoTerm result = null;

			// The input term is ignored: n_437's value is evaluated against subjectRef's value. An
			// unset n_437 means failure.
			if (n_437.value != null) { result = eval_0_1.instance.invoke(context, n_437.value, subjectRef.value); if (result != null) return result; } ;	}
	return null;
	}
}
