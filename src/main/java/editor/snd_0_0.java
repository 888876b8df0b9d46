/*
 * Returns the second element of a term: the second item of a list with at least two items, or the
 * second component of a two-element tuple, and null for anything else. For example [1,2,3] gives 2
 * and (a,b) gives b, while [1], [] and (a,b,c) fail.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public  class snd_0_0 extends Strategy 
{ 
public static snd_0_0 instance = new snd_0_0(); 


@Override
public IStrategoTerm invoke(Context context, IStrategoTerm term)
{
IStrategoTerm result=null;
IStrategoTerm t0_0 = null, t0_1 = null, t0_1_1 = null, t0_1_1_1 = null;
result=term;
// list with at least two elements: take the second one
t0_0 = term;
if(t0_0.getTermType()==IStrategoTerm.LIST)
{
// Tail of a non-empty list; an empty list gives null and ends the list attempt.
t0_1 = ((org.spoofax.interpreter.terms.IStrategoList)(t0_0)).isEmpty()?null:((org.spoofax.interpreter.terms.IStrategoList)(t0_0)).tail();
if(t0_1!=null)
{
t0_1_1 = t0_1;
if(t0_1_1.getTermType()==IStrategoTerm.LIST)
{
// For a one-item list the tail is empty, so this head is null and the tuple check comes next.
t0_1_1_1 = ((org.spoofax.interpreter.terms.IStrategoList)(t0_1_1)).isEmpty()?null:((org.spoofax.interpreter.terms.IStrategoList)(t0_1_1)).head();
if(t0_1_1_1!=null)
{
term = t0_1_1_1;
{return term;}
}
}
}
}
// pair: take the second component
term = result;
t0_0 = term;
if(t0_0.getTermType()==IStrategoTerm.TUPLE && t0_0.getSubtermCount()==2)
{
t0_1 = t0_0.getSubterm(1);
term = t0_1;
}
else
{
term = result;
t0_0 = term;
if(t0_0.getTermType()==IStrategoTerm.LIST)
{
t0_1 = ((org.spoofax.interpreter.terms.IStrategoList)(t0_0)).isEmpty()?null:((org.spoofax.interpreter.terms.IStrategoList)(t0_0)).tail();
if(t0_1!=null)
{
t0_1_1 = t0_1;
if(t0_1_1.getTermType()==IStrategoTerm.LIST)
{
t0_1_1_1 = ((org.spoofax.interpreter.terms.IStrategoList)(t0_1_1)).isEmpty()?null:((org.spoofax.interpreter.terms.IStrategoList)(t0_1_1)).head();
if(t0_1_1_1!=null)
{
term = t0_1_1_1;
{return term;}
}
}
}
}
term = result;
t0_0 = term;
// Tuples of any other arity and all terms that are neither lists nor tuples fail here; the paired
// push and pop leave the context stack unchanged.
if(t0_0.getTermType()!=IStrategoTerm.TUPLE || t0_0.getSubtermCount()!=2)
{
context.push("snd_0_0");
context.popOnFailure();
return null;
}
t0_1 = t0_0.getSubterm(1);
term = t0_1;
}
return term;
}
}
