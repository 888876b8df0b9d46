/*
 * Simplifies the child of an APath term by running Stratego's bottomup traversal over it with
 * lifted1201, then with lifted1203 if that fails. A successful result is wrapped in a new APath; a
 * non-APath input or two failures give null.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.bottomup_1_0;

public  class simplify$A$Path_0_0 extends Strategy 
{ 
public static simplify$A$Path_0_0 instance = new simplify$A$Path_0_0(); 


@Override
public IStrategoTerm invoke(Context context, IStrategoTerm term)
{
org.spoofax.interpreter.terms.ITermFactory termFactory = context.getFactory();
IStrategoTerm result=null, t1side=null;
// Pushed once on entry; every return below pops it, with popOnSuccess or popOnFailure matching the
// outcome.
context.push("simplifyAPath_0_0");
org.spoofax.interpreter.terms.IStrategoConstructor t1cons = null;
IStrategoTerm t0_0 = null;
result=term;
t1cons = term.getTermType()==IStrategoTerm.APPL?(((org.spoofax.interpreter.terms.IStrategoAppl)term).getConstructor()):null;
if(t1cons==editor_2._consAPath_1)
{
t0_0 = term.getSubterm(0);
term = t0_0;
// bottomup applies the strategy to each subterm from the leaves up and returns null if any
// application fails, so one failure anywhere discards the whole attempt.
t1side = bottomup_1_0.instance.invoke(context, term, lifted1201.instance);
if(t1side!=null)
{
term = t1side;
term = (termFactory.makeAppl(editor_2._consAPath_1, new IStrategoTerm[]{term}));
{context.popOnSuccess();return term;}
}
term = result;
}
t1cons = term.getTermType()==IStrategoTerm.APPL?(((org.spoofax.interpreter.terms.IStrategoAppl)term).getConstructor()):null;
if(t1cons==editor_2._consAPath_1)
{
t0_0 = term.getSubterm(0);
term = t0_0;
t1side = bottomup_1_0.instance.invoke(context, term, lifted1203.instance);
if(t1side!=null)
{
term = t1side;
term = (termFactory.makeAppl(editor_2._consAPath_1, new IStrategoTerm[]{term}));
{context.popOnSuccess();return term;}
}
context.popOnFailure();
return null;
}
context.popOnFailure();
return null;
}
}
