/*
 * Computes a value from the input term's weight and a bound. weight_0_0 is applied to the input,
 * and the pair (bound, weight) is handed to the library's divr_0_0, whose result is returned. If
 * that attempt fails, the same steps run once more from the saved input, and a failure there is
 * final.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.divr_0_0;

public class subtract$Transformation$From$Bound_0_1 extends Strategy 
{ 
public static subtract$Transformation$From$Bound_0_1 instance = new subtract$Transformation$From$Bound_0_1();

public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm bound)
{
	ITermFactory termFactory = context.getFactory();
	context.push("subtractTransformationFromBound_0_1");
IStrategoTerm input = term;
term = weight_0_0.instance.invoke(context, term);
if(term != null) {
term = termFactory.makeTuple(new IStrategoTerm[]{bound, term});
term = divr_0_0.instance.invoke(context, term);
if(term != null) {
context.popOnSuccess();
return term;
}
}
// Second attempt from the saved input, because the failed first attempt left null or a partial
// result in term.
term = input;
term = weight_0_0.instance.invoke(context, term);
if(term == null) {
context.popOnFailure();
return null;
}
term = termFactory.makeTuple(new IStrategoTerm[]{bound, term});
term = divr_0_0.instance.invoke(context, term);
if(term == null) {
context.popOnFailure();
return null;
}
context.popOnSuccess();
return term;
}
}
