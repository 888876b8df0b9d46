package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class lifted1262 extends Strategy 
{ 
TermReference t_442;
TermReference r_577;
 
	@Override
	public IStrategoTerm invoke(Context context, IStrategoTerm term)
	{
	{ IStrategoTerm result = null;

			// The input term is ignored: t_442's value is evaluated against r_577's value. An
			// unset t_442 means failure.
			if (t_442.value != null) { result = eval_0_1.instance.invoke(context, t_442.value, r_577.value); if (result != null) return result; } ;	}
	return null;
	}
}
