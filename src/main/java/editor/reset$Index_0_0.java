/*
 * Stores a dynamic rule through dr_set_rule_0_3, with const162 as the rule name, constCons24 as
 * the key and a tuple of const163 and const161 as the value. It then returns the input term
 * unchanged. The strategy fails only when dr_set_rule_0_3 returns null.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.dr_set_rule_0_3;

public class reset$Index_0_0 extends Strategy 
{ 
  public static reset$Index_0_0 instance = new reset$Index_0_0();

  @Override
  public IStrategoTerm  invoke(Context context, IStrategoTerm term)  { 
    final ITermFactory termFactory = context.getFactory();
    context.push("resetIndex_0_0");
    IStrategoTerm input = null;
    IStrategoTerm initialValue = null;
    IStrategoTerm ruleName = null;
    IStrategoTerm ruleKey = null;
    IStrategoTerm saved = null;
    IStrategoTerm savedCopy = null;
    IStrategoTerm current = null;
    input = term;
    // term, initialValue, saved, savedCopy and current all end up holding const161, and current is
    // the term dr_set_rule_0_3 is applied to.
    term = editor_2.const161;
    initialValue = editor_2.const161;
    saved = term;
    ruleName = editor_2.const162;
    savedCopy = saved;
    ruleKey = editor_2.constCons24;
    current = savedCopy;
    term = termFactory.makeTuple(editor_2.const163, initialValue);
    term = dr_set_rule_0_3.instance.invoke(context, current, ruleName, ruleKey, term);
    if(term == null) { 
      context.popOnFailure();
      return null;
    } else { 
      term = input;
    } 

    context.popOnSuccess();
    return term;
  }

}
