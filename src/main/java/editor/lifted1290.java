package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

final class lifted1290 extends Strategy 
{
public static final lifted1290 instance = new lifted1290();


	@Override
	public IStrategoTerm invoke(Context context, IStrategoTerm term)
	{
// Always succeeds, discarding the input and returning the shared constant const161.
term = editor_2.const161;
return term;
	}
}
