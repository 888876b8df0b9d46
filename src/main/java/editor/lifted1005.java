/*
 * Takes the text before the constant editor_2.const182 in the input as a key and the text after it
 * as a value. It records a dynamic rule named const183 mapping that key to (const184, value) and
 * returns the value. input is saved so that the second split starts from the original term, not
 * from the key produced by the first. Any library call returning null makes the strategy fail with
 * null. No trace frame is pushed here, so nothing is popped.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.dr_set_rule_0_3;
import org.strategoxt.stratego_lib.split_after_0_0;
import org.strategoxt.stratego_lib.split_before_0_0;

final class lifted1005 extends Strategy 
{ 
  public static final lifted1005 instance = new lifted1005(); 


  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  { 
    ITermFactory termFactory = context.getFactory(); 
    IStrategoTerm input = null; 
    IStrategoTerm rhs = null; 
    IStrategoTerm current = null; 
    IStrategoTerm lhs = null; 
    IStrategoTerm reduce = null; 
    IStrategoTerm ruleName = null; 
    input = term; 
    term = termFactory.makeTuple(new IStrategoTerm[] { term, editor_2.const182 }); 
    // fst keeps the first component of the split_before result as the rule key.
    term = split_before_0_0.instance.invoke(context, term);
    if (term != null)
     { 
      term = fst_0_0.instance.invoke(context, term);
      if (term != null)
       { 
        lhs = term; 
        term = termFactory.makeTuple(new IStrategoTerm[] { input, editor_2.const182 }); 
        // The tuple is rebuilt from input because term was overwritten. snd keeps the second
        // component of the result as the value.
        term = split_after_0_0.instance.invoke(context, term);
        if (term != null)
         { 
          term = snd_0_0.instance.invoke(context, term);
          if (term != null)
           { 
            reduce = term; 
            // The same value is held in reduce, rhs and current; rhs is the one returned.
            rhs = term; 
            current = term; 
            ruleName = editor_2.const183; 
            reduce = current; 
            term = termFactory.makeTuple(new IStrategoTerm[] { editor_2.const184, reduce }); 
            // The result of setting the rule is checked only for null and then discarded in favour
            // of rhs.
            term = dr_set_rule_0_3.instance.invoke(context, reduce, ruleName, lhs, term);
            if (term != null)
             { 
              term = rhs; 
              return term; 
            }
          }
        }
      }
    }
    return null;     
  } 
}
