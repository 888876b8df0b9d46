package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class lifted1259 extends Strategy 
{ 
TermReference d_443;
TermReference subjectRef;
 
	@Override
	public IStrategoTerm invoke(Context context, IStrategoTerm term)
	{
	{ IStrategoTerm result = null;

			// The input term is ignored: d_443's value is evaluated against subjectRef's value. An
			// unset d_443 means failure.
			if (d_443.value != null) { result = eval_0_1.instance.invoke(context, d_443.value, subjectRef.value); if (result != null) return result; } ;	}
	return null;
	}
}
