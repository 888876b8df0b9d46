package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class lifted1254 extends Strategy 
{ 
TermReference x_443;
TermReference r_577;
 
	@Override
	public IStrategoTerm invoke(Context context, IStrategoTerm term)
	{
	{ IStrategoTerm result = null;

			// The input term is ignored: x_443's value is evaluated against r_577's value. An
			// unset x_443 means failure.
			if (x_443.value != null) { result = eval_0_1.instance.invoke(context, x_443.value, r_577.value); if (result != null) return result; } ;	}
	return null;
	}
}
