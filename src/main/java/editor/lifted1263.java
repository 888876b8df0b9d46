package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class lifted1263 extends Strategy 
{ 
TermReference u_442;
TermReference subjectRef;
 
	@Override
	public IStrategoTerm invoke(Context context, IStrategoTerm term)
	{
	{ IStrategoTerm result = null;

			// The input term is ignored: u_442's value is evaluated against subjectRef's value. An
			// unset u_442 means failure.
			if (u_442.value != null) { result = eval_0_1.instance.invoke(context, u_442.value, subjectRef.value); if (result != null) return result; } ;	}
	return null;
	}
}
