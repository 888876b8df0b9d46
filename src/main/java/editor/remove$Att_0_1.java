/*
 * Removes an attribute from the second argument of any term that has exactly two arguments. The
 * SSL_get_constructor and SSL_get_arguments primitives take the term apart. The second argument is
 * filtered with a lifted31 that reads the attribute through g_568, and SSL_mkterm rebuilds the
 * term with the same constructor from the first argument and the filtered one. Terms with fewer or
 * more arguments, a failing filter or a failing rebuild make the attempt fail. The whole sequence
 * runs four times from the same input, and only the last run ends with popOnFailure.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.filter_1_0;

public class remove$Att_0_1 extends Strategy 
{ 
  public static remove$Att_0_1 instance = new remove$Att_0_1();

  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm attributeTerm)
  {
    ITermFactory factory = context.getFactory();
    // TermReference lets each lifted31 read the attribute through its g_568 field.
    TermReference attribute = new TermReference(attributeTerm);
    context.push("removeAtt_0_1");
    IStrategoTerm constructor = null;
    IStrategoTerm arguments = null;
    IStrategoTerm rest = null;
    IStrategoTerm first = null;
    IStrategoTerm second = null;
    IStrategoTerm filtered = null;
    IStrategoTerm built = null;

    // Terms with exactly two arguments: filter the second one
    constructor = context.invokePrimitive("SSL_get_constructor", term, Term.NO_STRATEGIES,
      new IStrategoTerm[]{term});
    arguments = context.invokePrimitive("SSL_get_arguments", term, Term.NO_STRATEGIES,
      new IStrategoTerm[]{term});
    // The argument list must have a head, which becomes first.
    if (arguments.getTermType() == IStrategoTerm.LIST &&
        !((IStrategoList)arguments).isEmpty())
    {
      first = ((IStrategoList)arguments).head();
      rest = ((IStrategoList)arguments).tail();
      // The tail must also be non-empty; its head is the argument to filter.
      if (rest.getTermType() == IStrategoTerm.LIST &&
          !((IStrategoList)rest).isEmpty())
      {
        second = ((IStrategoList)rest).head();
        rest = ((IStrategoList)rest).tail();
        // After the second argument nothing may remain, so a term such as F(a, b, c) is skipped
        // and falls through to the next attempt.
        if (rest.getTermType() == IStrategoTerm.LIST &&
            ((IStrategoList)rest).isEmpty())
        {
          lifted31 filter31 = new lifted31();
          filter31.g_568 = attribute;
          // filter_1_0 returns the elements of second on which lifted31 succeeds; for [x, y] where
          // lifted31 fails only on y, the result is [x].
          filtered = filter_1_0.instance.invoke(context, second, filter31);
          if (filtered != null)
          {
            // The new argument list is first, then filtered, ending in editor_2.constNil0, and
            // SSL_mkterm pairs it with the unchanged constructor.
            built = context.invokePrimitive("SSL_mkterm", term, Term.NO_STRATEGIES,
              new IStrategoTerm[]{constructor,
              factory.makeListCons(first, factory.makeListCons(filtered, (IStrategoList)editor_2.constNil0))});
            if (built != null)
            {
              // term is replaced only on success, so later attempts still start from the input.
              term = built;
              context.popOnSuccess();
              return term;
            }
          }
        }
      }
    }
    // Second attempt on the same term; term still holds the input because no failed step above
    // reassigns it.
    constructor = context.invokePrimitive("SSL_get_constructor", term, Term.NO_STRATEGIES,
      new IStrategoTerm[]{term});
    arguments = context.invokePrimitive("SSL_get_arguments", term, Term.NO_STRATEGIES,
      new IStrategoTerm[]{term});
    if (arguments.getTermType() == IStrategoTerm.LIST &&
        !((IStrategoList)arguments).isEmpty())
    {
      first = ((IStrategoList)arguments).head();
      rest = ((IStrategoList)arguments).tail();
      if (rest.getTermType() == IStrategoTerm.LIST &&
          !((IStrategoList)rest).isEmpty())
      {
        second = ((IStrategoList)rest).head();
        rest = ((IStrategoList)rest).tail();
        if (rest.getTermType() == IStrategoTerm.LIST &&
            ((IStrategoList)rest).isEmpty())
        {
          lifted31 filter32 = new lifted31();
          filter32.g_568 = attribute;
          filtered = filter_1_0.instance.invoke(context, second, filter32);
          if (filtered != null)
          {
            built = context.invokePrimitive("SSL_mkterm", term, Term.NO_STRATEGIES,
              new IStrategoTerm[]{constructor,
              factory.makeListCons(first, factory.makeListCons(filtered, (IStrategoList)editor_2.constNil0))});
            if (built != null)
            {
              term = built;
              context.popOnSuccess();
              return term;
            }
          }
        }
      }
    }
    // Third attempt, with the same steps and the same checks.
    constructor = context.invokePrimitive("SSL_get_constructor", term, Term.NO_STRATEGIES,
      new IStrategoTerm[]{term});
    arguments = context.invokePrimitive("SSL_get_arguments", term, Term.NO_STRATEGIES,
      new IStrategoTerm[]{term});
    if (arguments.getTermType() == IStrategoTerm.LIST &&
        !((IStrategoList)arguments).isEmpty())
    {
      first = ((IStrategoList)arguments).head();
      rest = ((IStrategoList)arguments).tail();
      if (rest.getTermType() == IStrategoTerm.LIST &&
          !((IStrategoList)rest).isEmpty())
      {
        second = ((IStrategoList)rest).head();
        rest = ((IStrategoList)rest).tail();
        if (rest.getTermType() == IStrategoTerm.LIST &&
            ((IStrategoList)rest).isEmpty())
        {
          lifted31 filter34 = new lifted31();
          filter34.g_568 = attribute;
          filtered = filter_1_0.instance.invoke(context, second, filter34);
          if (filtered != null)
          {
            built = context.invokePrimitive("SSL_mkterm", term, Term.NO_STRATEGIES,
              new IStrategoTerm[]{constructor,
              factory.makeListCons(first, factory.makeListCons(filtered, (IStrategoList)editor_2.constNil0))});
            if (built != null)
            {
              term = built;
              context.popOnSuccess();
              return term;
            }
          }
        }
      }
    }
    // Last attempt: every failed check pops the frame with popOnFailure and returns null instead
    // of falling through.
    constructor = context.invokePrimitive("SSL_get_constructor", term, Term.NO_STRATEGIES,
      new IStrategoTerm[]{term});
    arguments = context.invokePrimitive("SSL_get_arguments", term, Term.NO_STRATEGIES,
      new IStrategoTerm[]{term});
    // A term with no arguments, such as a constant, fails here.
    if (arguments.getTermType() != IStrategoTerm.LIST ||
        ((IStrategoList)arguments).isEmpty())
    {
      context.popOnFailure();
      return null;
    }
    first = ((IStrategoList)arguments).head();
    rest = ((IStrategoList)arguments).tail();
    // A term with only one argument fails here.
    if (rest.getTermType() != IStrategoTerm.LIST ||
        ((IStrategoList)rest).isEmpty())
    {
      context.popOnFailure();
      return null;
    }
    second = ((IStrategoList)rest).head();
    rest = ((IStrategoList)rest).tail();
    // A term with three or more arguments fails here.
    if (rest.getTermType() != IStrategoTerm.LIST ||
        !((IStrategoList)rest).isEmpty())
    {
      context.popOnFailure();
      return null;
    }
    lifted31 filter36 = new lifted31();
    filter36.g_568 = attribute;
    filtered = filter_1_0.instance.invoke(context, second, filter36);
    if (filtered == null)
    {
      context.popOnFailure();
      return null;
    }
    // SSL_mkterm can also yield null, and that case is checked below.
    built = context.invokePrimitive("SSL_mkterm", term, Term.NO_STRATEGIES,
      new IStrategoTerm[]{constructor,
      factory.makeListCons(first, factory.makeListCons(filtered, (IStrategoList)editor_2.constNil0))});
    if (built == null)
    {
      context.popOnFailure();
      return null;
    }
    term = built;
    context.popOnSuccess();
    return term;
  }
}
