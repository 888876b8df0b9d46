// Replaces the runtime's library strategy Anno_Cong__(s1, s2), written from its callers:
// s1 on the term without its annotations, s2 on the annotation list; the result of s1 carries the result of s2
// as its annotations.
package org.strategoxt.stratego_lib;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;

public class $Anno__$Cong_____2_0 extends Strategy
{
	public static final $Anno__$Cong_____2_0 instance = new $Anno__$Cong_____2_0();

	@Override
	public IStrategoTerm invoke(Context context, IStrategoTerm current, Strategy s1, Strategy s2)
	{
		ITermFactory factory = context.getFactory();
		IStrategoTerm bare = s1.invoke(context, factory.annotateTerm(current, factory.makeList()));
		if (bare == null)
			return null;
		IStrategoTerm annotations = s2.invoke(context, current.getAnnotations());
		return annotations == null ? null : factory.annotateTerm(bare, Term.checkListAnnos(factory, annotations));
	}
}
