package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class lifted1282 extends Strategy 
{ 
TermReference r_438;
TermReference subjectRef;
 
	@Override
	public IStrategoTerm invoke(Context context, IStrategoTerm term)
	{
	{ IStrategoTerm result = null;

			// The input term is ignored: r_438's value is evaluated against subjectRef's value. An
			// unset r_438 means failure.
			if (r_438.value != null) { result = eval_0_1.instance.invoke(context, r_438.value, subjectRef.value); if (result != null) return result; } ;	}
	return null;
	}
}
