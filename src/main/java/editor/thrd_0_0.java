/*
 * Returns the third element of a list with at least three elements, or the third component of a
 * 3-tuple. For example, [a,b,c,d] gives c and (x,y,z) gives z. Shorter lists, tuples of other
 * sizes and all other terms fail with null.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class thrd_0_0 extends Strategy
{ 
  public static thrd_0_0 instance = new thrd_0_0();

  @Override public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    // third element of a list
    if (term.getTermType() == IStrategoTerm.LIST && ! ((IStrategoList)term).isEmpty())
    { 
      // Each tail is checked for emptiness before the next step, so [a,b] stops at the third check
      // and falls through to the tuple test.
      IStrategoTerm rest = ((IStrategoList)term).tail();
      if (rest.getTermType() == IStrategoTerm.LIST && ! ((IStrategoList)rest).isEmpty())
      { 
        rest = ((IStrategoList)rest).tail();
        if (rest.getTermType() == IStrategoTerm.LIST && ! ((IStrategoList)rest).isEmpty())
        { 
          return ((IStrategoList)rest).head();
        }
      }
    }
    // third element of a triple
    if (term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 3)
    { 
      // Subterm indices start at zero, so index 2 is the third component.
      return term.getSubterm(2);
    }
    if (term.getTermType() == IStrategoTerm.LIST && ! ((IStrategoList)term).isEmpty())
    { 
      IStrategoTerm rest = ((IStrategoList)term).tail();
      if (rest.getTermType() == IStrategoTerm.LIST && ! ((IStrategoList)rest).isEmpty())
      { 
        rest = ((IStrategoList)rest).tail();
        if (rest.getTermType() == IStrategoTerm.LIST && ! ((IStrategoList)rest).isEmpty())
        { 
          return ((IStrategoList)rest).head();
        }
      }
    }
    if (term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 3)
    { 
      return term.getSubterm(2);
    }
    // The frame is pushed only on failure and popped immediately, leaving the context stack as it
    // was.
    context.push("thrd_0_0");
    context.popOnFailure();
    return null;
  }
  
}
