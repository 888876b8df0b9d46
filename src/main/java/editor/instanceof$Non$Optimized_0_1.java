/*
 * Succeeds and returns its input unchanged when the input is a pair of a name and a candidate
 * super type and is$Super_0_1 accepts that super type against the name's type. The name's type is
 * looked up in types with get$Type_0_1. If the lookup fails, errf_0_1 is called on the name with
 * editor_2.const113, and its result, when not null, is used as the type. The same check runs three
 * times in a row, and a failure in the last one fails the strategy outright.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class instanceof$Non$Optimized_0_1 extends Strategy 
{ 
  public static instanceof$Non$Optimized_0_1 instance = new instanceof$Non$Optimized_0_1();

  @Override public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm types)
  {
    final ITermFactory termFactory = context.getFactory();
    context.push("instanceofNonOptimized_0_1");
    IStrategoTerm saved = term;
    IStrategoTerm name = null;
    IStrategoTerm superType = null;
    IStrategoTerm original = null;
    original = term;
    first:
    {
      // Only a two-element tuple is accepted; any other term skips to the next attempt.
      if(term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 2)
      {
        name = term.getSubterm(0);
        superType = term.getSubterm(1);
        term = types;
        term = get$Type_0_1.instance.invoke(context, term, name);
        if(term == null)
        {
          // errf_0_1 is applied to the name, not to types; a null from it abandons this attempt.
          term = errf_0_1.instance.invoke(context, name, editor_2.const113);
          if(term == null)
            break first;
        }
        // is$Super_0_1 gets the super type first and the looked-up type second, along with the
        // full types term.
        term = termFactory.makeTuple(new IStrategoTerm[]{superType, term});
        term = is$Super_0_1.instance.invoke(context, term, types);
        if(term != null)
        {
          // The result of is$Super_0_1 is discarded; success returns the original pair.
          term = original;
          context.popOnSuccess();
          return term;
        }
      }
    }
    term = saved;
    IStrategoTerm saved1 = term;
    IStrategoTerm name1 = null;
    IStrategoTerm superType1 = null;
    IStrategoTerm original1 = null;
    original1 = term;
    second:
    {
      if(term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 2)
      {
        name1 = term.getSubterm(0);
        superType1 = term.getSubterm(1);
        term = types;
        term = get$Type_0_1.instance.invoke(context, term, name1);
        if(term == null)
        {
          term = errf_0_1.instance.invoke(context, name1, editor_2.const113);
          if(term == null)
            break second;
        }
        term = termFactory.makeTuple(new IStrategoTerm[]{superType1, term});
        term = is$Super_0_1.instance.invoke(context, term, types);
        if(term != null)
        {
          term = original1;
          context.popOnSuccess();
          return term;
        }
      }
    }
    term = saved1;
    IStrategoTerm name2 = null;
    IStrategoTerm superType2 = null;
    IStrategoTerm original2 = null;
    original2 = term;
    // The third attempt fails outright for anything but a pair.
    if(term.getTermType() != IStrategoTerm.TUPLE || term.getSubtermCount() != 2)
    {
      context.popOnFailure();
      return null;
    }

    name2 = term.getSubterm(0);
    superType2 = term.getSubterm(1);
    term = types;
    term = get$Type_0_1.instance.invoke(context, term, name2);
    if(term == null)
    {
      term = errf_0_1.instance.invoke(context, name2, editor_2.const113);
      if(term == null)
      {
        context.popOnFailure();
        return null;
      }
    }

    term = termFactory.makeTuple(new IStrategoTerm[]{superType2, term});
    term = is$Super_0_1.instance.invoke(context, term, types);
    if(term == null)
    {
      context.popOnFailure();
      return null;
    }

    term = original2;
    context.popOnSuccess();
    return term;
  }

}
