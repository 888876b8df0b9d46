/*
 * Passes a lifted1151 strategy holding replacementTerm, together with the locator, to
 * at$Locator_1_1, and returns that call's result or fails when it fails.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

public class substitute$At$Locator_0_2 extends Strategy 
{ 
public static substitute$At$Locator_0_2 instance = new substitute$At$Locator_0_2();

public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm locator, IStrategoTerm replacementTerm)
{
	// The replacement is wrapped in a TermReference so the lifted1151 instance can hold it in
	// replacement.
	TermReference replacement = new TermReference(replacementTerm);
	context.push("substituteAtLocator_0_2");
lifted1151 substitute = new lifted1151();
substitute.replacement = replacement;
// The lifted1151 instance goes in as at$Locator_1_1's strategy argument and locator as its term
// argument. A null result is passed on as failure after popOnFailure.
term = at$Locator_1_1.instance.invoke(context, term, substitute, locator);
if(term == null) {
context.popOnFailure();
return null;
}
context.popOnSuccess();
return term;
}
}
