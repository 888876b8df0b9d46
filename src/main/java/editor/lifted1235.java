package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class lifted1235 extends Strategy 
{ 
TermReference a_448;
TermReference subjectRef;
 
	@Override
	public IStrategoTerm invoke(Context context, IStrategoTerm term)
	{
	{ IStrategoTerm result = null;

			// The input term is ignored: a_448's value is evaluated against subjectRef's value. An
			// unset a_448 means failure.
			if (a_448.value != null) { result = eval_0_1.instance.invoke(context, a_448.value, subjectRef.value); if (result != null) return result; } ;	}
	return null;
	}
}
