package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class lifted1216 extends Strategy 
{ 
TermReference d_450;
TermReference subjectRef;
 
	@Override
	public IStrategoTerm invoke(Context context, IStrategoTerm term)
	{
	{ IStrategoTerm result = null;

			// The input term is ignored: d_450's value is evaluated against subjectRef's value. An
			// unset d_450 means failure.
			if (d_450.value != null) { result = eval_0_1.instance.invoke(context, d_450.value, subjectRef.value); if (result != null) return result; } ;	}
	return null;
	}
}
