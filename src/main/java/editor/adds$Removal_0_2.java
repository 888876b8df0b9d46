/*
 * Tests whether the current term is a Transformation whose change is Addition of path2 and whose
 * left path passes last$Index$Difference_0_0 when paired after path1. On success it returns the
 * term unchanged; otherwise it returns null. Path equality is checked by identity first and then
 * by match. The second block repeats the same test from the original term, and there each mismatch
 * returns null.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoConstructor;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class adds$Removal_0_2 extends Strategy {
	public static adds$Removal_0_2 instance = new adds$Removal_0_2();

	public IStrategoTerm invoke(Context context, IStrategoTerm termPrime, IStrategoTerm path1, IStrategoTerm path2)
	{
		ITermFactory factory = context.getFactory();
		context.push("addsRemoval_0_2");
		IStrategoTerm originalTerm = termPrime;
		// Any term other than a constructor application gets a null constructor and
		// fails the Transformation test.
		IStrategoConstructor termPrimeCons =
			termPrime.getTermType() == IStrategoTerm.APPL ?
			((IStrategoAppl)termPrime).getConstructor() :
			null;
		// Constructors are compared by identity against the shared editor_2 constants.
		if (termPrimeCons == editor_2._consTransformation_3)
		{
			IStrategoTerm leftPath = null;
			IStrategoTerm matched = null;
			matched = termPrime;
			leftPath = termPrime.getSubterm(0);
			IStrategoTerm change = termPrime.getSubterm(1);
			// Transformation(left, Addition(path2), _) where path1 differs from left at the last index
			if (change.getTermType() == IStrategoTerm.APPL && editor_2._consAddition_1 == ((IStrategoAppl)change).getConstructor()
					&& (change.getSubterm(0) == path2 || path2.match(change.getSubterm(0))))
			{
				// The tuple order (path1, leftPath) is what last$Index$Difference_0_0 receives,
				// and only its success matters because its result is discarded.
				termPrime = factory.makeTuple(new IStrategoTerm[]{path1, leftPath});
				termPrime = last$Index$Difference_0_0.instance.invoke(context, termPrime);
				if (termPrime != null)
				{
					termPrime = matched;
					context.popOnSuccess();
					return termPrime;
				}
			}
			termPrime = originalTerm;
		}
		// Only a Transformation that failed the first check reaches the code below; any other term
		// fails here at once.
		if (termPrimeCons != editor_2._consTransformation_3)
		{
			context.popOnFailure();
			return null;
		}
		IStrategoTerm leftPath2 = null;
		IStrategoTerm matched2 = null;
		matched2 = termPrime;
		leftPath2 = termPrime.getSubterm(0);
		IStrategoTerm change2 = termPrime.getSubterm(1);
		if (change2.getTermType() != IStrategoTerm.APPL || editor_2._consAddition_1 != ((IStrategoAppl)change2).getConstructor()
				|| change2.getSubterm(0) != path2 && !path2.match(change2.getSubterm(0)))
		{
			context.popOnFailure();
			return null;
		}
		// Example: Transformation(L, Addition(P), _) with path2 = P succeeds only when
		// last$Index$Difference_0_0 accepts (path1, L).
		termPrime = factory.makeTuple(new IStrategoTerm[]{path1, leftPath2});
		termPrime = last$Index$Difference_0_0.instance.invoke(context, termPrime);
		if (termPrime == null)
		{
			context.popOnFailure();
			return null;
		}
		termPrime = matched2;
		context.popOnSuccess();
		return termPrime;
	}
}
