/*
 * Adds one annotation, anno, to the current term. It reads the term's annotations, and when they
 * form a list it prepends anno and returns the same term re-annotated with that longer list. When
 * they are not a list, it fetches the stack-trace frame names and passes them to
 * report_failure_1_0, together with a lifted987 holding the term, and the strategy then fails. The
 * same steps run twice, the second time from the original term, and every exit pops the frame
 * pushed on entry.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.report_failure_1_0;

final class add_anno_0_1 extends Strategy
{
	
	public static final add_anno_0_1 instance = new add_anno_0_1();
	
	public IStrategoTerm invoke(Context context, IStrategoTerm currenttrm, IStrategoTerm anno)
	{
		ITermFactory factory = context.getFactory();
		
		// The pushed frame name appears in stack traces, and each return below is paired with
		// popOnSuccess or popOnFailure so the context stack stays balanced.
		context.push("add_anno_0_1");
		IStrategoTerm originalTerm = currenttrm;
		IStrategoTerm target = null;
		IStrategoTerm annos = null;
		IStrategoTerm newAnnos = null;
		IStrategoTerm savedTerm = null;
		target = currenttrm;
		annos = currenttrm.getAnnotations();
		savedTerm = currenttrm;
		IStrategoTerm beforeCheck = currenttrm;
		// checkListTail yields null when the annotations are not a list, and that selects the
		// reporting branch below.
		IStrategoList annoList = Term.checkListTail(annos);
		firstAttempt:
		{
			if (annoList == null)
			{
				// Annotations are not a list: report the failure with the current stack trace
				currenttrm = beforeCheck;
				TermReference failedTerm = new TermReference();
				if (failedTerm.value == null)
				{
					failedTerm.value = currenttrm;
				} else if (failedTerm.value != currenttrm && !failedTerm.value.match(currenttrm))
				{
					break firstAttempt;
				}
				// Replaces the current term with the frame names; the term itself survives only in
				// failedTerm, which the reporter receives.
				currenttrm = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", currenttrm,
						Term.NO_STRATEGIES, Term.NO_TERMS);
				if (currenttrm == null)
				{
					break firstAttempt;
				}
				lifted987 reporter = new lifted987();
				reporter.k_347 = failedTerm;
				currenttrm = report_failure_1_0.instance.invoke(context, currenttrm, reporter);
				if (currenttrm == null)
				{
					break firstAttempt;
				}
			} else
			{
				// Prepend the new annotation to the existing ones
				currenttrm = factory.makeListCons(anno, annoList);
				newAnnos = currenttrm;
			}
			// newAnnos is set only on the list branch, so after a successful report control leaves
			// the block and the second attempt runs.
			currenttrm = savedTerm;
			if (newAnnos != null)
			{
				// Example: a term annotated [a, b] with anno c comes back as the same term
				// annotated [c, a, b].
				currenttrm = factory.annotateTerm(target, Term.checkListAnnos(factory, newAnnos));
				context.popOnSuccess();
				return currenttrm;
			}
		}
		currenttrm = originalTerm;
		
		IStrategoTerm target2 = null;
		IStrategoTerm annos2 = null;
		IStrategoTerm newAnnos2 = null;
		IStrategoTerm savedTerm2 = null;
		target2 = currenttrm;
		annos2 = currenttrm.getAnnotations();
		savedTerm2 = currenttrm;
		IStrategoTerm beforeCheck2 = currenttrm;
		IStrategoList annoList2 = Term.checkListTail(annos2);
		if (annoList2 == null)
		{
			currenttrm = beforeCheck2;
			TermReference failedTerm2 = new TermReference();
			if (failedTerm2.value == null)
			{
				failedTerm2.value = currenttrm;
			} else if (failedTerm2.value != currenttrm && !failedTerm2.value.match(currenttrm))
			{
				context.popOnFailure();
				return null;
			}
			currenttrm = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", currenttrm,
					Term.NO_STRATEGIES, Term.NO_TERMS);
			if (currenttrm == null)
			{
				context.popOnFailure();
				return null;
			}
			lifted988 reporter2 = new lifted988();
			reporter2.z_346 = failedTerm2;
			currenttrm = report_failure_1_0.instance.invoke(context, currenttrm, reporter2);
			if (currenttrm == null)
			{
				context.popOnFailure();
				return null;
			}
		} else
		{
			currenttrm = factory.makeListCons(anno, annoList2);
			newAnnos2 = currenttrm;
		}
		currenttrm = savedTerm2;
		// Also reached after a successful report, so a term whose annotations are not a list makes
		// the strategy fail.
		if (newAnnos2 == null)
		{
			context.popOnFailure();
			return null;
		}
		currenttrm = factory.annotateTerm(target2, Term.checkListAnnos(factory, newAnnos2));
		context.popOnSuccess();
		return currenttrm;
	}
}
