package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class lifted1261 extends Strategy 
{ 
TermReference z_442;
TermReference subjectRef;
 
	@Override
	public IStrategoTerm invoke(Context context, IStrategoTerm term)
	{
	{ IStrategoTerm result = null;

			// The input term is ignored: z_442's value is evaluated against subjectRef's value. An
			// unset z_442 means failure.
			if (z_442.value != null) { result = eval_0_1.instance.invoke(context, z_442.value, subjectRef.value); if (result != null) return result; } ;	}
	return null;
	}
}
