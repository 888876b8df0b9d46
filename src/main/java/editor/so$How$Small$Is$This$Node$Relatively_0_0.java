/*
 * Computes a number from two counts of the same node: nr$Nodes and $Nr$Nodes are both applied to
 * the input, divr divides the first result by the second, and subt subtracts that quotient from
 * editor_2.const295. For example, counts 3 and 12 give 0.25, so the result is const295 minus 0.25.
 * Any step returning null makes the whole strategy fail with null.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.divr_0_0;
import org.strategoxt.stratego_lib.subt_0_0;

public  class so$How$Small$Is$This$Node$Relatively_0_0 extends Strategy 
{ 
public static so$How$Small$Is$This$Node$Relatively_0_0 instance = new so$How$Small$Is$This$Node$Relatively_0_0(); 


@Override
public IStrategoTerm invoke(Context context, IStrategoTerm term)
{
org.spoofax.interpreter.terms.ITermFactory termFactory = context.getFactory();
IStrategoTerm result=null, t1side=null, t2side=null;
IStrategoTerm t0_0 = null, t0_1 = null, t0_0_1 = null, t0_0_1_1 = null;
context.push("soHowSmallIsThisNodeRelatively_0_0");
result=term;
t0_0 = term;
// t1side keeps the input so that $Nr$Nodes runs on the node itself rather than on the first count.
t1side = t0_0;
t0_1 = nr$Nodes_0_0.instance.invoke(context, t0_0);
if(t0_1!=null)
{
t0_0_1 = t0_1;
t0_1 = t1side;
t0_0_1_1 = $Nr$Nodes_0_0.instance.invoke(context, t0_1);
if(t0_0_1_1!=null)
{
t0_1 = (termFactory.makeTuple(new IStrategoTerm[]{t0_0_1,t0_0_1_1}));
t2side = divr_0_0.instance.invoke(context, t0_1);
if(t2side!=null)
{
// Order in the tuple matters: subt computes first minus second, so the constant is the minuend and
// the quotient the subtrahend.
t0_1 = (termFactory.makeTuple(new IStrategoTerm[]{editor_2.const295,t2side}));
term = subt_0_0.instance.invoke(context, t0_1);
if(term!=null)
{
context.popOnSuccess();
return term;
}
}
}
}
// A second identical attempt runs on the restored input; each of its failure paths pops the name
// pushed on entry.
term = result;
t0_0 = term;
t1side = t0_0;
t0_1 = nr$Nodes_0_0.instance.invoke(context, t0_0);
if(t0_1!=null)
{
t0_0_1 = t0_1;
t0_1 = t1side;
t0_0_1_1 = $Nr$Nodes_0_0.instance.invoke(context, t0_1);
if(t0_0_1_1!=null)
{
t0_1 = (termFactory.makeTuple(new IStrategoTerm[]{t0_0_1,t0_0_1_1}));
t2side = divr_0_0.instance.invoke(context, t0_1);
if(t2side!=null)
{
t0_1 = (termFactory.makeTuple(new IStrategoTerm[]{editor_2.const295,t2side}));
term = subt_0_0.instance.invoke(context, t0_1);
if(term!=null)
{
context.popOnSuccess();
return term;
}
}
context.popOnFailure();
return null;
}
context.popOnFailure();
return null;
}
context.popOnFailure();
return null;
}
}
