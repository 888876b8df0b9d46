package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class lifted1292 extends Strategy 
{ 
TermReference i_437;
TermReference subjectRef;
 
	@Override
	public IStrategoTerm invoke(Context context, IStrategoTerm term)
	{
	{ IStrategoTerm result = null;

			// The input term is ignored: i_437's value is evaluated against subjectRef's value. An
			// unset i_437 means failure.
			if (i_437.value != null) { result = eval_0_1.instance.invoke(context, i_437.value, subjectRef.value); if (result != null) return result; } ;	}
	return null;
	}
}
