package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class lifted1275 extends Strategy 
{ 
TermReference v_439;
 
	@Override
	public IStrategoTerm invoke(Context context, IStrategoTerm term)
	{
IStrategoTerm left = null;
IStrategoTerm origterm0 = null;
left = term;
// The input is saved so success returns it rather than the eval result, which only decides
// success.
origterm0 = term;
	{ IStrategoTerm result = null;

			// An unset reference fails at once, without calling eval_0_1.
			if (v_439.value != null) { result = eval_0_1.instance.invoke(context, v_439.value, left);
				// succeed with the original term unless the result is the empty list
				if (result != null && (result.getTermType() != IStrategoTerm.LIST || !((IStrategoList) result).isEmpty())) { term = origterm0; return term; } } ;	}
	return null;
	}
}
