/*
 * Passes the attribute list of typeTerm, read with type$Atts, to complete$Object$Cardinality_0_2,
 * with the incoming term as the starting accumulator. The term that comes back after all
 * attributes have been folded in is the result.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class complete$Object$Cardinality_0_1 extends Strategy 
{ 
  public static complete$Object$Cardinality_0_1 instance = new complete$Object$Cardinality_0_1();

  public IStrategoTerm invoke(Context context, IStrategoTerm term, final IStrategoTerm typeTerm) {
    context.push("completeObjectCardinality_0_1");
    final IStrategoTerm term_437 = term;
    IStrategoTerm tmpterm_120 = null;
    tmpterm_120 = term;
    // the same rule is attempted up to three times on the original term
    term = type$Atts_0_0.instance.invoke(context, typeTerm);
    if(term != null)
    { 
      term = complete$Object$Cardinality_0_2.instance.invoke(context, term, typeTerm, tmpterm_120);
    }
    if(term == null)
    { 
      term = term_437;
      IStrategoTerm tmpterm_121 = null;
      tmpterm_121 = term;
      term = type$Atts_0_0.instance.invoke(context, typeTerm);
      if(term != null)
      { 
        term = complete$Object$Cardinality_0_2.instance.invoke(context, term, typeTerm, tmpterm_121);
      }
      if(term == null)
      { 
        term = tmpterm_121;
        IStrategoTerm tmpterm_122 = null;
        tmpterm_122 = term;
        term = type$Atts_0_0.instance.invoke(context, typeTerm);
        if(term != null)
        { 
          term = complete$Object$Cardinality_0_2.instance.invoke(context, term, typeTerm, tmpterm_122);
        }
        if(term == null)
        { 
          // Fails only after the third attempt also returns null.
          context.popOnFailure();
          return null;
        }
      }
    }
    context.popOnSuccess();
    return term; 
  }
}
