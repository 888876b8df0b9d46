package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class lifted1262 extends Strategy 
{ 
TermReference t_442;
TermReference subjectRef;
 
	@Override
	public IStrategoTerm invoke(Context context, IStrategoTerm term)
	{
	{ IStrategoTerm result = null;

			// The input term is ignored: t_442's value is evaluated against subjectRef's value. An
			// unset t_442 means failure.
			if (t_442.value != null) { result = eval_0_1.instance.invoke(context, t_442.value, subjectRef.value); if (result != null) return result; } ;	}
	return null;
	}
}
