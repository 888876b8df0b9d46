package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class lifted1247 extends Strategy 
{ 
TermReference s_444;
TermReference subjectRef;
 
	@Override
	public IStrategoTerm invoke(Context context, IStrategoTerm term)
	{
	{ IStrategoTerm result = null;

			// The input term is ignored: s_444's value is evaluated against subjectRef's value. An
			// unset s_444 means failure.
			if (s_444.value != null) { result = eval_0_1.instance.invoke(context, s_444.value, subjectRef.value); if (result != null) return result; } ;	}
	return null;
	}
}
