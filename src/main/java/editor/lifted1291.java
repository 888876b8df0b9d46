package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class lifted1291 extends Strategy 
{ 
TermReference n_437;
TermReference r_577;
 
	@Override
	public IStrategoTerm invoke(Context context, IStrategoTerm term)
	{
	{ IStrategoTerm result = null;

			// The input term is ignored: n_437's value is evaluated against r_577's value. An
			// unset n_437 means failure.
			if (n_437.value != null) { result = eval_0_1.instance.invoke(context, n_437.value, r_577.value); if (result != null) return result; } ;	}
	return null;
	}
}
