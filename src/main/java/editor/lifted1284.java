package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class lifted1284 extends Strategy 
{ 
TermReference m_438;
TermReference subjectRef;
 
	@Override
	public IStrategoTerm invoke(Context context, IStrategoTerm term)
	{
	{ IStrategoTerm result = null;

			// The input term is ignored: m_438's value is evaluated against subjectRef's value. An
			// unset m_438 means failure.
			if (m_438.value != null) { result = eval_0_1.instance.invoke(context, m_438.value, subjectRef.value); if (result != null) return result; } ;	}
	return null;
	}
}
