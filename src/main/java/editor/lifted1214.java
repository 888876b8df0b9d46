package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class lifted1214 extends Strategy 
{ 
TermReference i_450;
TermReference subjectRef;
 
	@Override
	public IStrategoTerm invoke(Context context, IStrategoTerm term)
	{
	{ IStrategoTerm result = null;

			// The input term is ignored: i_450's value is evaluated against subjectRef's value. An
			// unset i_450 means failure.
			if (i_450.value != null) { result = eval_0_1.instance.invoke(context, i_450.value, subjectRef.value); if (result != null) return result; } ;	}
	return null;
	}
}
