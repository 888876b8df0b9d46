package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class lifted1223 extends Strategy 
{ 
TermReference o_449;
TermReference subjectRef;
 
	@Override
	public IStrategoTerm invoke(Context context, IStrategoTerm term)
	{
	{ IStrategoTerm result = null;

			// The input term is ignored: o_449's value is evaluated against subjectRef's value. An
			// unset o_449 means failure.
			if (o_449.value != null) { result = eval_0_1.instance.invoke(context, o_449.value, subjectRef.value); if (result != null) return result; } ;	}
	return null;
	}
}
