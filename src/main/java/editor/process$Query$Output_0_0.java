/*
 * Turns a query output string into a processed token list. The string is exploded into a list of
 * character codes and handed to string_tokenize_backtick_0_0. Four lifted strategies are then
 * mapped over the elements in a fixed order, each map consuming the list produced by the previous
 * one. The first step that fails makes the whole strategy fail.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.explode_string_0_0;
import org.strategoxt.stratego_lib.map_1_0;

public class process$Query$Output_0_0 extends Strategy 
{ 
  public static process$Query$Output_0_0 instance = new process$Query$Output_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) {
    context.push("processQueryOutput_0_0");
    // explode_string produces the list of character codes that the tokenizer works on.
    term = explode_string_0_0.instance.invoke(context, term);
    if(term != null)
    {
      term = string_tokenize_backtick_0_0.instance.invoke(context, term);
      if(term != null)
      {
        // map_1_0 applies the lifted strategy to every element and fails if any one element fails,
        // so each later map sees only lists where all elements passed the earlier ones.
        term = map_1_0.instance.invoke(context, term, lifted1096.instance);
        if(term != null)
        {
          term = map_1_0.instance.invoke(context, term, lifted1098.instance);
          if(term != null)
          {
            term = map_1_0.instance.invoke(context, term, lifted1101.instance);
            if(term != null)
            {
              term = map_1_0.instance.invoke(context, term, lifted1104.instance);
              if(term != null)
              {
                context.popOnSuccess();
                return term;
  }}}}}}
    context.popOnFailure();
    return null;
  }

}
