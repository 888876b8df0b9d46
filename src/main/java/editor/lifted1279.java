package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class lifted1279 extends Strategy 
{ 
TermReference c_439;
TermReference subjectRef;
 
	@Override
	public IStrategoTerm invoke(Context context, IStrategoTerm term)
	{
	{ IStrategoTerm result = null;

			// The input term is ignored: c_439's value is evaluated against subjectRef's value. An
			// unset c_439 means failure.
			if (c_439.value != null) { result = eval_0_1.instance.invoke(context, c_439.value, subjectRef.value); if (result != null) return result; } ;	}
	return null;
	}
}
