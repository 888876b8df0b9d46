package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.collect_all_1_0;

final class lifted1271 extends Strategy 
{ 
TermReference u_440;
 
	@Override
	public IStrategoTerm invoke(Context context, IStrategoTerm term)
	{
	// lifted1240 is the same eval closure that lifted1239 nests; it is given u_440 as its reference.
	lifted1240 s1 = new lifted1240();
// The shared reference must be set before collect_all applies s1 to each subterm.
s1.k_446 = u_440;
		{ IStrategoTerm result = null;

			result = collect_all_1_0.instance.invoke(context, term, s1);
// A failed collect_all makes this fail; otherwise its result replaces the term.
if (result == null) return null; else term = result;  ;	}
	return term;
	}
}
