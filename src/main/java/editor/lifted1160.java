package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class lifted1160 extends Strategy 
{ 
  TermReference local_0_from_57 = null;
  TermReference local_0_to_58 = null;
  TermReference local_0_attName_59 = null;
  
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    ITermFactory factory = context.getFactory();
    IStrategoTerm local_1_a = null;
    IStrategoTerm v_x = null;
    // expects a pair (value, subject)
    if (term.getTermType() == IStrategoTerm.TUPLE)
    {
      // Tuples of any other arity fail.
      if (term.getSubtermCount() == 2)
      {
        local_1_a = term.getSubterm(0);
        v_x = term.getSubterm(1);
        
        // Both migration bounds must be bound. Otherwise this fails without calling the primitive.
        if ((local_0_from_57.value != null) && (local_0_to_58.value != null))
        {
          // The primitive's input has the shape ((from, to), a), for example ((f, t), v).
          term = factory.makeTuple(new IStrategoTerm[] { factory.makeTuple(new IStrategoTerm[] { local_0_from_57.value, local_0_to_58.value }), local_1_a });
          
          term = prim$Value$Migration_0_0.instance.invoke(context, term);
          if (term != null)
          {
            // Stores the migrated value under local_0_attName_59 on x, also passing the old value
            // a. The result of set$Att_0_3 is returned.
            term = set$Att_0_3.instance.invoke(context, v_x, local_0_attName_59.value, local_1_a, term);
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
