package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class lifted1265 extends Strategy 
{ 
TermReference p_442;
TermReference subjectRef;
 
	@Override
	public IStrategoTerm invoke(Context context, IStrategoTerm term)
	{
	{ IStrategoTerm result = null;

			// The input term is ignored: p_442's value is evaluated against subjectRef's value. An
			// unset p_442 means failure.
			if (p_442.value != null) { result = eval_0_1.instance.invoke(context, p_442.value, subjectRef.value); if (result != null) return result; } ;	}
	return null;
	}
}
