/*
 * Returns the first child of the first annotation of the input that lifted978 accepts, where
 * lifted978 gets the term argument g_0_0 through its g_574 field. A null from get_annos_0_0,
 * getfirst_1_0 or get_first_child_0_0 fails that attempt.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.get_annos_0_0;
import org.strategoxt.stratego_lib.getfirst_1_0;

final class get_anno_0_1 extends Strategy 
{ 
  public static final get_anno_0_1 instance = new get_anno_0_1();

  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm g_0_0) {
    // Held in a TermReference so that every lifted978 instance created below reads the same
    // argument.
    TermReference g_574 = new TermReference(g_0_0);
    context.push("get_anno_0_1");
    IStrategoTerm result = term;

    lbl1: { 
      x0: { 
        get_annos_0_0 s_1 = get_annos_0_0.instance;
        term = s_1.invoke(context, term);
        if(term == null) break x0;

        lifted978 s_0 = new lifted978();
        s_0.g_574 = g_574;
        getfirst_1_0 s_2 = getfirst_1_0.instance;
        term = s_2.invoke(context, term, s_0);
        if(term == null) break x0;

        // The selected annotation is replaced by the first child that get_first_child_0_0 computes
        // for it.
        term = get_first_child_0_0.instance.invoke(context, term);
        if(term == null) break x0;
        break lbl1;
      }
      // If the first attempt fails anywhere, the same steps run again from the original term with
      // a fresh lifted978.
      term = get_annos_0_0.instance.invoke(context, result);
      if(term != null)
      {
        lifted978 s_3 = new lifted978();
        s_3.g_574 = g_574;
        term = getfirst_1_0.instance.invoke(context, term, s_3);
        if(term != null)
        {
          term = get_first_child_0_0.instance.invoke(context, term);
          if(term != null) break lbl1;
        }
      }
      // Both attempts failed, and the pop balances the push made on entry.
      context.popOnFailure();
      return null;
    }
    context.popOnSuccess();
    return term;
  }
}
