/*
 * Succeeds when either component of a pair passes is$Type_0_0 or is$Att_0_0, and fails otherwise,
 * including for any term that is not a pair. The checks run as ordered alternatives, each starting
 * again from the input pair: type on the left then the right, attribute on the left then the
 * right, the type checks once more, and last the attribute checks, whose failure is the strategy's
 * failure.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class substitution$Denied_0_0 extends Strategy 
{ 
public static substitution$Denied_0_0 instance = new substitution$Denied_0_0();

@Override
public IStrategoTerm invoke(Context context, IStrategoTerm term)
{
	context.push("substitutionDenied_0_0");
IStrategoTerm input = term;
IStrategoTerm left = null;
IStrategoTerm right = null;
// Denied when either element of the pair is a type or an attribute.
l1: {
// Only a pair matches. On success the result is what is$Type_0_0 or
// is$Att_0_0 returned for the matching element, not the pair.
if(term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 2) {
left = term.getSubterm(0);
right = term.getSubterm(1);
// Type checks come first. For a pair whose left passes only is$Att_0_0 and whose right passes
// is$Type_0_0, the result is is$Type_0_0's result for the right element.
term = is$Type_0_0.instance.invoke(context, left);
if(term != null) {
break l1;
}
term = is$Type_0_0.instance.invoke(context, right);
if(term != null) {
break l1;
}
}
// Restores the pair before the next alternative, because the failed check left null in term.
term = input;
IStrategoTerm input2 = term;
IStrategoTerm left2 = null;
IStrategoTerm right2 = null;
if(term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 2) {
left2 = term.getSubterm(0);
right2 = term.getSubterm(1);
term = is$Att_0_0.instance.invoke(context, left2);
if(term != null) {
break l1;
}
term = is$Att_0_0.instance.invoke(context, right2);
if(term != null) {
break l1;
}
}
term = input2;
IStrategoTerm input3 = term;
IStrategoTerm left3 = null;
IStrategoTerm right3 = null;
if(term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 2) {
left3 = term.getSubterm(0);
right3 = term.getSubterm(1);
term = is$Type_0_0.instance.invoke(context, left3);
if(term != null) {
break l1;
}
term = is$Type_0_0.instance.invoke(context, right3);
if(term != null) {
break l1;
}
}
term = input3;
IStrategoTerm left4 = null;
IStrategoTerm right4 = null;
// A non-pair reaches this point after every earlier alternative skipped it, and fails here.
if(term.getTermType() != IStrategoTerm.TUPLE || term.getSubtermCount() != 2) {
context.popOnFailure();
return null;
}
left4 = term.getSubterm(0);
right4 = term.getSubterm(1);
term = is$Att_0_0.instance.invoke(context, left4);
// The right element is tried only when the left element fails the attribute check.
if(term == null) {
term = is$Att_0_0.instance.invoke(context, right4);
if(term == null) {
context.popOnFailure();
return null;
}
}
}
context.popOnSuccess();
return term;
}
}
