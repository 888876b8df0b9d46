package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class lifted1287 extends Strategy 
{ 
TermReference i_438;
TermReference subjectRef;
 
	@Override
	public IStrategoTerm invoke(Context context, IStrategoTerm term)
	{
	{ IStrategoTerm result = null;

			// The input term is ignored: i_438's value is evaluated against subjectRef's value. An
			// unset i_438 means failure.
			if (i_438.value != null) { result = eval_0_1.instance.invoke(context, i_438.value, subjectRef.value); if (result != null) return result; } ;	}
	return null;
	}
}
