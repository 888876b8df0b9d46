/*
 * Annotates a list with an address term built from two parameters. An empty list gets that term
 * through add_anno_0_1. A non-empty list is paired element by element with a computed list using
 * zip under lifted848, and the zipped list gets the address term ahead of the input's own
 * annotations. If any step of that chain fails, the failure is reported along with the current
 * stack frame names, and the call then fails.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.copy_0_0;
import org.strategoxt.stratego_lib.get_annos_0_0;
import org.strategoxt.stratego_lib.inc_0_0;
import org.strategoxt.stratego_lib.length_0_0;
import org.strategoxt.stratego_lib.map_1_0;
import org.strategoxt.stratego_lib.number_1_0;
import org.strategoxt.stratego_lib.report_failure_1_0;
import org.strategoxt.stratego_lib.zip_1_0;

public class annotate$List$Addresses$No$Ext_0_2 extends Strategy 
{ 
  public static annotate$List$Addresses$No$Ext_0_2 instance = new annotate$List$Addresses$No$Ext_0_2();

  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm hRef, IStrategoTerm iRef) { 
    ITermFactory termFactory = context.getFactory();
    TermReference h_572 = new TermReference(hRef);
    TermReference i_572 = new TermReference(iRef);
    context.push("annotateListAddressesNoExt_0_2");

    IStrategoTerm s_257 = term;
    if((s_257.getTermType() == IStrategoTerm.LIST) && ((IStrategoList)s_257).isEmpty())
    {
      term = s_257;
      IStrategoTerm t_257 = null;
      t_257 = term;
      // A null in either reference skips the empty-list branch, and the non-empty check below then
      // fails too, so the call fails.
      if(i_572.value != null && h_572.value != null)
      {
        { IStrategoTerm term_14698 = context.invokePrimitive("SSL_mkterm", term, Term.NO_STRATEGIES, new IStrategoTerm[]{i_572.value, termFactory.makeListCons(h_572.value, (IStrategoList)editor_2.constNil0)});
          if(term_14698 != null)
          {
            term = add_anno_0_1.instance.invoke(context, t_257, term_14698);
            if(term != null)
            {
              context.popOnSuccess();
              return term;
            }
          }
        }
      }
    }
    // This point is reached when the input is non-empty or when the empty-list annotation failed;
    // in the latter case the list test below fails as well.
    term = s_257;
    IStrategoTerm s_256 = null;
    IStrategoTerm t_256 = null;
    IStrategoTerm u_256 = null;
    IStrategoTerm a_257 = null;
    t_256 = term;
    if((term.getTermType() == IStrategoTerm.LIST) && !((IStrategoList)term).isEmpty())
    {
      a_257 = term;
      IStrategoTerm saveTerm1_16013 = term;
      IStrategoTerm g_257 = null;
      IStrategoTerm h_257 = null;
      annotated:
      {
        // The length n of the list drives the address list: copy_0_0 turns the pair (n, 1) into n
        // copies of 1, which are numbered with snd_0_0, incremented by map and then mapped through
        // lifted847 holding h.
        term = length_0_0.instance.invoke(context, t_256);
        if(term != null)
        {
          
          term = termFactory.makeTuple(new IStrategoTerm[]{term, editor_2.const1});
          term = copy_0_0.instance.invoke(context, term);
          if(term != null)
          {
            term = number_1_0.instance.invoke(context, term, snd_0_0.instance);
            if(term != null)
            {
              term = map_1_0.instance.invoke(context, term, inc_0_0.instance);
              if(term != null)
              {
                lifted847 addressStrategy = new lifted847();
                addressStrategy.h_572 = h_572;
                term = map_1_0.instance.invoke(context, term, addressStrategy);
                if(term != null)
                {
                  
                  term = termFactory.makeTuple(new IStrategoTerm[]{t_256, term});
                  lifted848 zipStrategy = new lifted848();
                  zipStrategy.i_572 = i_572;
                  // zip pairs the original list with the computed list, one element from each,
                  // using lifted848 with i.
                  term = zip_1_0.instance.invoke(context, term, zipStrategy);
                  if(term != null)
                  {
                    
                    s_256 = term;
                    h_257 = term;
                    // Annotations are read from the original list rather than from the zipped
                    // result, so they stay in place after the new address term.
                    term = get_annos_0_0.instance.invoke(context, t_256);
                    if(term != null)
                    {
                      
                      g_257 = term;
                      term = h_257;
                      if(i_572.value != null && h_572.value != null)
                      {
                        IStrategoList term_14699 = Term.checkListTail(g_257);
                        if(term_14699 != null)
                        {
                          IStrategoTerm term_14700 = context.invokePrimitive("SSL_mkterm", term, Term.NO_STRATEGIES, new IStrategoTerm[]{i_572.value, termFactory.makeListCons(h_572.value, (IStrategoList)editor_2.constNil0)});
                          if(term_14700 != null)
                          {
                            term = termFactory.makeListCons(term_14700, term_14699);
                            u_256 = term;
                            // Leaving the labelled block on success skips the failure report;
                            // u_256 is assigned only here, so it shows that this path completed.
                            break annotated;
                          }
                        }
                      }
                    }
                  }
                }
              }
            }
          }
        }
        // The annotation steps failed: report the failure with the current stack trace.
        term = saveTerm1_16013;
        // When the new reference holds no value, it takes the saved input term.
        TermReference origterm_16013 = new TermReference();
        if(origterm_16013.value == null)
        {
          origterm_16013.value = term;
        }
        else if(origterm_16013.value != term && !origterm_16013.value.match(term))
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
        lifted849 failureStrategy = new lifted849();
        failureStrategy.z_256 = origterm_16013;
        // lifted849 receives that reference, and report_failure is applied to the frame names; if
        // the report fails, the call fails at once.
        term = report_failure_1_0.instance.invoke(context, term, failureStrategy);
        if(term == null)
        {
          context.popOnFailure();
          return null;
        }
      }
      term = a_257;
      // After the reporting branch u_256 is still null, so even a successful report ends in
      // failure below.
      if(s_256 != null && u_256 != null)
      {
        term = termFactory.annotateTerm(s_256, Term.checkListAnnos(termFactory, u_256));
        context.popOnSuccess();
        return term;
      }
    }
    context.popOnFailure();
    return null;
  }
}
