/*
 * Stores a query entry as a dynamic rule named const320. The rule key is the tuple (type name,
 * key, target) annotated with the constCons24 list, and the value is the pair of const321 and the
 * current term. The type name comes from type$Name_0_0 and is also the term on which dr_set_rule
 * is invoked. The input is returned unchanged. Any failure is reported with the stack trace frame
 * names, and callers only see a failure when that report itself fails.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.dr_set_rule_0_3;
import org.strategoxt.stratego_lib.report_failure_1_0;

public class query$Cache$Put_0_3 extends Strategy 
{ 
  public static query$Cache$Put_0_3 instance = new query$Cache$Put_0_3();

   
  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm key, IStrategoTerm target, IStrategoTerm type) { 
    ITermFactory factory = context.getFactory();
    context.push("queryCachePut_0_3");
    IStrategoTerm result = null;
    IStrategoTerm typeName = null;
    result = term;
    IStrategoTerm reportInput = term;
    IStrategoTerm typeNameCopy = null;
    IStrategoTerm ruleName = null;
    IStrategoTerm scope = null;
    IStrategoTerm ruleKey = null;
    IStrategoTerm scopeCopy = null;
    IStrategoTerm ruleTerm = null;
    IStrategoTerm current = null;
    current = term;
    term = type$Name_0_0.instance.invoke(context, type);
    if(term != null)
    {
      typeName = term;
      typeNameCopy = term;
      scope = term;
      ruleName = editor_2.const320;
      scopeCopy = scope;
      term = factory.makeTuple(new IStrategoTerm[]{typeName, key, target});
      // Term.checkListAnnos turns the constant into the annotation list that is attached to the
      // key tuple.
      term = factory.annotateTerm(term, 
        Term.checkListAnnos(factory, 
          editor_2.constCons24)
      );
      ruleKey = term;
      ruleTerm = scopeCopy;
      term = factory.makeTuple(new IStrategoTerm[]{editor_2.const321, current});
      // The rule setter receives name, key and value as arguments; its own result is discarded in
      // favour of the saved input.
      term = dr_set_rule_0_3.instance.invoke(context, ruleTerm, ruleName, ruleKey, term);
      if(term != null)
      {
        term = typeNameCopy;
        term = result;
        context.popOnSuccess();
        return term;
      }
    }
    // Report the failure together with the current stack trace
    term = reportInput;
    // A fresh reference starts empty, so the input is stored and lifted1329 reads it through
    // j_466.
    TermReference failedTerm = new TermReference();
    report:
    do
    {
      if(failedTerm.value == null)
      {
        failedTerm.value = term;
      }
      else
      {
        if(failedTerm.value != term && !failedTerm.value.match(term))
         break report;
      }
      term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
      if(term != null)
      {
        lifted1329 reporter = new lifted1329();
        reporter.j_466 = failedTerm;
        term = report_failure_1_0.instance.invoke(context, term, reporter);
        if(term == null)
        {
          context.popOnFailure(); 
          return null; 
        }
      }
      else
      {
        context.popOnFailure(); 
        return null; 
      }
    }while(false);
    // Unlike query$Cache$Get_0_2, a successful report leads to success here and returns the input,
    // although nothing was stored.
    term = result;
    context.popOnSuccess();
    return term;
  } 
}
