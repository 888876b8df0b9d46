/*
 * Rewrites one two-child Step term by trying six rules in a fixed order and returning the first
 * result, or null when none applies, which is how a caller sees failure. Each rule reads the
 * constructor of the input or of one of its children. Before the next rule it resets term to the
 * input saved in result, so no rule sees another rule's partial work. Rule order decides overlaps:
 * Step(RootPath, AbbrContextStep) becomes AbsPath(AbbrContextStep) by the first rule, not RootPath
 * by the third.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public  class simplify$A$Path$Component_0_0 extends Strategy 
{ 
/**
 * Shared singleton; invoke keeps no state in fields, so one instance serves every caller.
 */
public static simplify$A$Path$Component_0_0 instance = new simplify$A$Path$Component_0_0(); 


@Override
public IStrategoTerm invoke(Context context, IStrategoTerm term)
{
org.spoofax.interpreter.terms.ITermFactory termFactory = context.getFactory();
IStrategoTerm result=null;
org.spoofax.interpreter.terms.IStrategoConstructor t1cons = null, t0cons = null;
IStrategoTerm t1_0 = null, t0_0 = null, t0_1 = null, t1_1 = null, t1_1_0 = null;
result=term;
// The constructor is read only for APPL terms; lists, strings and numbers give null, which never
// equals a constructor, so such inputs skip every rule and fail.
t1cons = term.getTermType()==IStrategoTerm.APPL?(((org.spoofax.interpreter.terms.IStrategoAppl)term).getConstructor()):null;
// Rule 1: Step(RootPath, x) becomes AbsPath(x), a new term built with the context's factory whose
// single child is x.
if(t1cons==editor_2._consStep_2)
{
t0_0 = term.getSubterm(0);
t0cons = t0_0.getTermType()==IStrategoTerm.APPL?(((org.spoofax.interpreter.terms.IStrategoAppl)t0_0).getConstructor()):null;
if(t0cons==editor_2._consRootPath_0)
{
t0_1 = term.getSubterm(1);
term = t0_1;
term = (termFactory.makeAppl(editor_2._consAbsPath_1, new IStrategoTerm[]{term}));
return term;
}
term = result;
}
t1cons = term.getTermType()==IStrategoTerm.APPL?(((org.spoofax.interpreter.terms.IStrategoAppl)term).getConstructor()):null;
// Rule 2: Step(AbbrContextStep, x) yields x as it is, e.g. Step(AbbrContextStep,
// Step(AbbrParentStep, n)) gives Step(AbbrParentStep, n), which is not simplified again here.
if(t1cons==editor_2._consStep_2)
{
t0_0 = term.getSubterm(0);
t0cons = t0_0.getTermType()==IStrategoTerm.APPL?(((org.spoofax.interpreter.terms.IStrategoAppl)t0_0).getConstructor()):null;
if(t0cons==editor_2._consAbbrContextStep_0)
{
t0_1 = term.getSubterm(1);
term = t0_1;
return term;
}
term = result;
}
t1cons = term.getTermType()==IStrategoTerm.APPL?(((org.spoofax.interpreter.terms.IStrategoAppl)term).getConstructor()):null;
// Rule 3: Step(x, AbbrContextStep) yields x; Step(AbbrContextStep, AbbrContextStep) was already
// caught by rule 2 and gave its second child.
if(t1cons==editor_2._consStep_2)
{
t0_0 = term.getSubterm(0);
t0_1 = term.getSubterm(1);
t1cons = t0_1.getTermType()==IStrategoTerm.APPL?(((org.spoofax.interpreter.terms.IStrategoAppl)t0_1).getConstructor()):null;
if(t1cons==editor_2._consAbbrContextStep_0)
{
term = t0_0;
return term;
}
term = result;
}
t1cons = term.getTermType()==IStrategoTerm.APPL?(((org.spoofax.interpreter.terms.IStrategoAppl)term).getConstructor()):null;
// Rule 4: Step(a, Step(AbbrParentStep, b)) yields b, dropping a along with the parent step; a is
// never inspected, so any first child qualifies.
if(t1cons==editor_2._consStep_2)
{
t1_0 = term.getSubterm(1);
t1cons = t1_0.getTermType()==IStrategoTerm.APPL?(((org.spoofax.interpreter.terms.IStrategoAppl)t1_0).getConstructor()):null;
if(t1cons==editor_2._consStep_2)
{
t1_1 = t1_0.getSubterm(0);
t1cons = t1_1.getTermType()==IStrategoTerm.APPL?(((org.spoofax.interpreter.terms.IStrategoAppl)t1_1).getConstructor()):null;
if(t1cons==editor_2._consAbbrParentStep_0)
{
t1_1_0 = t1_0.getSubterm(1);
term = t1_1_0;
return term;
}
}
// Reached both when the second child is not a Step and when that Step's first child is not
// AbbrParentStep.
term = result;
}
t1cons = term.getTermType()==IStrategoTerm.APPL?(((org.spoofax.interpreter.terms.IStrategoAppl)term).getConstructor()):null;
// Rule 5: Step(AbbrConsumeStep, x) where x is not a Step yields the shared constant
// editor_2.constAbbrContextStep0 and discards x.
if(t1cons==editor_2._consStep_2)
{
t0_0 = term.getSubterm(0);
t0cons = t0_0.getTermType()==IStrategoTerm.APPL?(((org.spoofax.interpreter.terms.IStrategoAppl)t0_0).getConstructor()):null;
if(t0cons==editor_2._consAbbrConsumeStep_0)
{
t0_1 = term.getSubterm(1);
term = t0_1;
// A non-APPL x also counts as not a Step here and takes this rule.
t1cons = term.getTermType()==IStrategoTerm.APPL?(((org.spoofax.interpreter.terms.IStrategoAppl)term).getConstructor()):null;
if(t1cons!=editor_2._consStep_2)
{
term = (editor_2.constAbbrContextStep0);
return term;
}
}
// When x is a Step, term was overwritten with x just above, so the input must be restored here
// before rule 6 inspects it.
term = result;
}
t1cons = term.getTermType()==IStrategoTerm.APPL?(((org.spoofax.interpreter.terms.IStrategoAppl)term).getConstructor()):null;
// Rule 6: Step(AbbrConsumeStep, Step(c, z)) yields z, dropping c; with rule 5 this covers every
// second child of a consume step.
if(t1cons==editor_2._consStep_2)
{
t0_0 = term.getSubterm(0);
t0cons = t0_0.getTermType()==IStrategoTerm.APPL?(((org.spoofax.interpreter.terms.IStrategoAppl)t0_0).getConstructor()):null;
if(t0cons==editor_2._consAbbrConsumeStep_0)
{
t0_1 = term.getSubterm(1);
t1cons = t0_1.getTermType()==IStrategoTerm.APPL?(((org.spoofax.interpreter.terms.IStrategoAppl)t0_1).getConstructor()):null;
if(t1cons==editor_2._consStep_2)
{
t1_0 = t0_1.getSubterm(1);
term = t1_0;
return term;
}
}
term = result;
}
// The six rules are tried a second time, in the same order, against the restored input.
t1cons = term.getTermType()==IStrategoTerm.APPL?(((org.spoofax.interpreter.terms.IStrategoAppl)term).getConstructor()):null;
if(t1cons==editor_2._consStep_2)
{
t0_0 = term.getSubterm(0);
t0cons = t0_0.getTermType()==IStrategoTerm.APPL?(((org.spoofax.interpreter.terms.IStrategoAppl)t0_0).getConstructor()):null;
if(t0cons==editor_2._consRootPath_0)
{
t0_1 = term.getSubterm(1);
term = t0_1;
term = (termFactory.makeAppl(editor_2._consAbsPath_1, new IStrategoTerm[]{term}));
return term;
}
term = result;
}
t1cons = term.getTermType()==IStrategoTerm.APPL?(((org.spoofax.interpreter.terms.IStrategoAppl)term).getConstructor()):null;
if(t1cons==editor_2._consStep_2)
{
t0_0 = term.getSubterm(0);
t0cons = t0_0.getTermType()==IStrategoTerm.APPL?(((org.spoofax.interpreter.terms.IStrategoAppl)t0_0).getConstructor()):null;
if(t0cons==editor_2._consAbbrContextStep_0)
{
t0_1 = term.getSubterm(1);
term = t0_1;
return term;
}
term = result;
}
t1cons = term.getTermType()==IStrategoTerm.APPL?(((org.spoofax.interpreter.terms.IStrategoAppl)term).getConstructor()):null;
if(t1cons==editor_2._consStep_2)
{
t0_0 = term.getSubterm(0);
t0_1 = term.getSubterm(1);
t1cons = t0_1.getTermType()==IStrategoTerm.APPL?(((org.spoofax.interpreter.terms.IStrategoAppl)t0_1).getConstructor()):null;
if(t1cons==editor_2._consAbbrContextStep_0)
{
term = t0_0;
return term;
}
term = result;
}
t1cons = term.getTermType()==IStrategoTerm.APPL?(((org.spoofax.interpreter.terms.IStrategoAppl)term).getConstructor()):null;
if(t1cons==editor_2._consStep_2)
{
t1_0 = term.getSubterm(1);
t1cons = t1_0.getTermType()==IStrategoTerm.APPL?(((org.spoofax.interpreter.terms.IStrategoAppl)t1_0).getConstructor()):null;
if(t1cons==editor_2._consStep_2)
{
t1_1 = t1_0.getSubterm(0);
t1cons = t1_1.getTermType()==IStrategoTerm.APPL?(((org.spoofax.interpreter.terms.IStrategoAppl)t1_1).getConstructor()):null;
if(t1cons==editor_2._consAbbrParentStep_0)
{
t1_1_0 = t1_0.getSubterm(1);
term = t1_1_0;
return term;
}
}
term = result;
}
t1cons = term.getTermType()==IStrategoTerm.APPL?(((org.spoofax.interpreter.terms.IStrategoAppl)term).getConstructor()):null;
if(t1cons==editor_2._consStep_2)
{
t0_0 = term.getSubterm(0);
t0cons = t0_0.getTermType()==IStrategoTerm.APPL?(((org.spoofax.interpreter.terms.IStrategoAppl)t0_0).getConstructor()):null;
if(t0cons==editor_2._consAbbrConsumeStep_0)
{
t0_1 = term.getSubterm(1);
term = t0_1;
t1cons = term.getTermType()==IStrategoTerm.APPL?(((org.spoofax.interpreter.terms.IStrategoAppl)term).getConstructor()):null;
if(t1cons!=editor_2._consStep_2)
{
term = (editor_2.constAbbrContextStep0);
return term;
}
}
term = result;
}
t1cons = term.getTermType()==IStrategoTerm.APPL?(((org.spoofax.interpreter.terms.IStrategoAppl)term).getConstructor()):null;
if(t1cons==editor_2._consStep_2)
{
t0_0 = term.getSubterm(0);
t0cons = t0_0.getTermType()==IStrategoTerm.APPL?(((org.spoofax.interpreter.terms.IStrategoAppl)t0_0).getConstructor()):null;
if(t0cons==editor_2._consAbbrConsumeStep_0)
{
t0_1 = term.getSubterm(1);
t1cons = t0_1.getTermType()==IStrategoTerm.APPL?(((org.spoofax.interpreter.terms.IStrategoAppl)t0_1).getConstructor()):null;
if(t1cons==editor_2._consStep_2)
{
t1_0 = t0_1.getSubterm(1);
term = t1_0;
return term;
}
}
term = result;
}
// No rule applied: the name push and the immediate popOnFailure leave the context stack as it was,
// and null reports failure.
context.push("simplifyAPathComponent_0_0");
context.popOnFailure();
return null;
}
}
