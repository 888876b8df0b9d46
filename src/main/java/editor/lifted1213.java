package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class lifted1213 extends Strategy 
{ 
TermReference o_450;
TermReference subjectRef;
 
	@Override
	public IStrategoTerm invoke(Context context, IStrategoTerm term)
	{
	{ IStrategoTerm result = null;

			// The input term is ignored: o_450's value is evaluated against subjectRef's value. An
			// unset o_450 means failure.
			if (o_450.value != null) { result = eval_0_1.instance.invoke(context, o_450.value, subjectRef.value); if (result != null) return result; } ;	}
	return null;
	}
}
