package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.topdown_1_0;
import org.strategoxt.stratego_lib.try_1_0;

/**
 * Brings a stored data model into the form wdldm2m3 gives, so that old and new models compare:
 * default cardinalities are added where missing, cardinality values become ints (lifted1146) and a
 * maximum of 0 becomes the many marker (lifted1147).
 */
public class desugar$M3_0_0 extends Strategy 
{ 
  public static desugar$M3_0_0 instance = new desugar$M3_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    context.push("desugarM3_0_0");
    term = include$Min$Cardinality_0_0.instance.invoke(context, term);
    if (term != null)
    {
      term = include$Max$Cardinality_0_0.instance.invoke(context, term);
      if (term != null)
      {
        term = topdown_1_0.instance.invoke(context, term, new Strategy()
        {
          @Override
          public IStrategoTerm invoke(Context context, IStrategoTerm term)
          {
            return try_1_0.instance.invoke(context, term, lifted1146.instance);
          }
        });
        if (term != null)
        {
          term = topdown_1_0.instance.invoke(context, term, new Strategy()
          {
            @Override
            public IStrategoTerm invoke(Context context, IStrategoTerm term)
            {
              return try_1_0.instance.invoke(context, term, lifted1147.instance);
            }
          });
          if (term != null)
          {
            context.popOnSuccess();
            return term;
          }
        }
      }
    }
    context.popOnFailure();
    return null;
  }
}
