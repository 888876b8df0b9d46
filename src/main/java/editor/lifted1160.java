package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class lifted1160 extends Strategy 
{ 
  TermReference from = null;
  TermReference to = null;
  TermReference attName = null;
  
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    ITermFactory factory = context.getFactory();
    IStrategoTerm oldValue = null;
    IStrategoTerm subject = null;
    // expects a pair (value, subject)
    if (term.getTermType() == IStrategoTerm.TUPLE)
    {
      // Tuples of any other arity fail.
      if (term.getSubtermCount() == 2)
      {
        oldValue = term.getSubterm(0);
        subject = term.getSubterm(1);
        
        // Both migration bounds must be bound. Otherwise this fails without calling the primitive.
        if ((from.value != null) && (to.value != null))
        {
          // The primitive's input has the shape ((from, to), oldValue), for example ((f, t), v).
          term = factory.makeTuple(new IStrategoTerm[] { factory.makeTuple(new IStrategoTerm[] { from.value, to.value }), oldValue });
          
          term = prim$Value$Migration_0_0.instance.invoke(context, term);
          if (term != null)
          {
            // Stores the migrated value under attName on subject, also passing the old
            // value. The result of set$Att_0_3 is returned.
            term = set$Att_0_3.instance.invoke(context, subject, attName.value, oldValue, term);
          }
          else
          {
            return null;
          }
        }
        else
        {
          return null;
        }
      }
      else
      {
        return null;
      }
    }
    else
    {
      return null;
    }
    return term;
  }
}
