package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class lifted1237 extends Strategy 
{ 
TermReference v_447;
TermReference subjectRef;
 
	@Override
	public IStrategoTerm invoke(Context context, IStrategoTerm term)
	{
	{ IStrategoTerm result = null;

			// The input term is ignored: v_447's value is evaluated against subjectRef's value. An
			// unset v_447 means failure.
			if (v_447.value != null) { result = eval_0_1.instance.invoke(context, v_447.value, subjectRef.value); if (result != null) return result; } ;	}
	return null;
	}
}
