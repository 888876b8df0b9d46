/*
 * Computes a list from the second child of a term built with constructor editor_2._consType_2. The
 * child is filtered with lifted1057, then mapped with lifted1058, which sees the term argument
 * y_0_0, then mapped with lifted1059, and that list is the result. If any of the three steps
 * fails, the original term and the current stack frame names go to report_failure_1_0, and the
 * method still fails.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.filter_1_0;
import org.strategoxt.stratego_lib.map_1_0;
import org.strategoxt.stratego_lib.report_failure_1_0;

public class get$Unique$Key$Definitions_0_1 extends Strategy 
{ 
  public static get$Unique$Key$Definitions_0_1 instance = new get$Unique$Key$Definitions_0_1();

  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm y_0_0) {
    // Wrapped in a TermReference so that lifted1058 can read the term argument through its y_366
    // field.
    TermReference y_366 = new TermReference(y_0_0);
    context.push("getUniqueKeyDefinitions_0_1");
    IStrategoTerm z_366 = null;
    IStrategoTerm b_367 = null;
    IStrategoTerm e_367 = null;
    // Any other term type or constructor fails at once, and the pop here balances the push made
    // above.
    if(term.getTermType() != IStrategoTerm.APPL || editor_2._consType_2 != ((IStrategoAppl)term).getConstructor())
    {  
      context.popOnFailure();
      return null;
    }
    // b_367 stays null unless the whole filter-map-map chain succeeds; the final check relies on
    // that.
    z_366 = term.getSubterm(1);
    e_367= term;

    IStrategoTerm result = term;
    
    lbl1: { 
      lifted1057 s_1 = lifted1057.instance;
      term = filter_1_0.instance.invoke(context, z_366, s_1);
      if(term != null)
      {
        lifted1058 s_2 = new lifted1058();
        s_2.y_366 = y_366;
        term = map_1_0.instance.invoke(context, term, s_2);
        if(term != null)
        {
          lifted1059 s_3 = lifted1059.instance;
          term = map_1_0.instance.invoke(context, term, s_3);
          if(term != null)
          {
            b_367 = term;
            break lbl1;
          }
        }
      }
      // computing the definitions failed: report it with the original term
      term = result;
      // d_367 is new and empty, so the first branch always binds it to the original term, which
      // lifted1060 then receives through its field.
      TermReference d_367 = new TermReference();
      if (d_367.value == null) d_367.value = term;
      else if (d_367.value != term && !d_367.value.match(term))
      {
        context.popOnFailure();
        return null;
      }

      term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
      if(term == null) 
      {
        context.popOnFailure();
        return null;
      }
      lifted1060 s_4 = new lifted1060();
      s_4.d_367 = d_367;
      term = report_failure_1_0.instance.invoke(context, term, s_4);
      if(term == null) 
      {
        context.popOnFailure();
        return null;
      }
    }
    term = e_367;
    // Only the success path sets b_367, so the reporting path always ends in failure, even when
    // report_failure_1_0 returns a term.
    if(b_367 != null) 
    {
      term = b_367;
      context.popOnSuccess();
      return term;
    }
    context.popOnFailure();
    return null;
  }
}
