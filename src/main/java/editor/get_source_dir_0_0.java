/*
 * Builds a directory path from a pair. Each element is turned into a string and passed through
 * string_replace_0_2 with constants from editor_2, and the two strings are joined with
 * editor_2.const188 between them. The joined string, with its annotations set from constNil0, goes
 * to dirname_0_0, whose result is returned. An element that is neither a list of strings nor a
 * string, integer or real goes to report_failure_0_2 along with editor_2.const392 and the stack
 * frame names. A non-pair input, or a null from any step, fails.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.stratego_lib.concat_strings_0_0;
import org.strategoxt.stratego_lib.dirname_0_0;
import org.strategoxt.stratego_lib.int_to_string_0_0;
import org.strategoxt.stratego_lib.is_string_0_0;
import org.strategoxt.stratego_lib.real_to_string_0_0;
import org.strategoxt.stratego_lib.report_failure_0_2;
import org.strategoxt.stratego_lib.string_replace_0_2;

public class get_source_dir_0_0 extends Strategy 
{ 
  public static get_source_dir_0_0 instance = new get_source_dir_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) {
    ITermFactory factory = context.getFactory();
    context.push("get_source_dir_0_0");
    IStrategoTerm b_501 = null;
    IStrategoTerm c_501 = null;
    IStrategoTerm v_501 = null;
    IStrategoTerm h_501 = null;
    IStrategoTerm j_501 = null;
    IStrategoTerm k_501 = null;
    IStrategoTerm p_501 = null;
    IStrategoTerm r_501 = null;
    IStrategoTerm s_501 = null;
    
    // expects a pair; both elements are turned into strings, joined and reduced to their directory
    if(term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 2)
    {
      b_501 = term.getSubterm(0);
      c_501 = term.getSubterm(1);
      term = b_501;
      IStrategoTerm be1 = term;
      // concat_strings_0_0 is tried first, so a list of strings is joined into one string; only
      // when it fails are the single-value conversions tried, in order.
      term = concat_strings_0_0.instance.invoke(context, term);
      if(term == null)
      {
        term = be1;
        IStrategoTerm classof1 = term;
        // A string passes through is_string_0_0 unchanged, while an integer such as 42 fails it
        // and becomes "42" through int_to_string_0_0.
        term = is_string_0_0.instance.invoke(context, term);
        if(term == null)
        {
          // Each fallback restarts from the saved element, because a failed call leaves term null.
          term = classof1;
          IStrategoTerm classof2 = term;
          term = int_to_string_0_0.instance.invoke(context, term);
          if(term == null)
          {
            term = classof2;
            IStrategoTerm classof3 = term;
            term = real_to_string_0_0.instance.invoke(context, term);
            if(term == null)
            {
              term = classof3;
              IStrategoTerm d_501 = null;
              IStrategoTerm e_501 = null;
              IStrategoTerm g_501 = null;
              d_501 = term;
              term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
              if(term == null || term.getTermType() != IStrategoTerm.LIST || ((IStrategoList)term).isEmpty())
              {
                context.popOnFailure();
                return null;
              }
              // The tail drops the first frame name before the list is passed to
              // report_failure_0_2 with the offending element.
              e_501 = ((IStrategoList)term).tail();
              g_501 = e_501;
              term = report_failure_0_2.instance.invoke(context, g_501, editor_2.const392, d_501);
              // A null from the report fails the method; a non-null result continues as the
              // converted element.
              if(term == null)
              {
                context.popOnFailure();
                return null;
              }
            }
          }
        }
      }
      // The first element's string goes through string_replace_0_2 and, when that succeeds, is
      // kept in v_501 for the final join.
      j_501 = term;
      h_501 = editor_2.const186;
      k_501 = j_501;
      term = string_replace_0_2.instance.invoke(context, k_501, h_501, editor_2.const186);
      if(term != null)
      {
        v_501 = term;
        term = c_501;
        // The second element goes through the same conversion chain, with its own saved copies so
        // that each fallback restarts from c_501.
        IStrategoTerm be2 = term;
        term = concat_strings_0_0.instance.invoke(context, term);
        if(term == null)
        {
          term = be2;
          IStrategoTerm classof10 = term;
          term = is_string_0_0.instance.invoke(context, term);
          if(term == null)
          {
            term = classof10;
            IStrategoTerm classof11 = term;
            term = int_to_string_0_0.instance.invoke(context, term);
            if(term == null)
            {
              term = classof11;
              IStrategoTerm classof12 = term;
              term = real_to_string_0_0.instance.invoke(context, term);
              if(term == null)
              {
                term = classof12;
                IStrategoTerm l_501 = null;
                IStrategoTerm m_501 = null;
                IStrategoTerm o_501 = null;
                l_501 = term;
                term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
                if(term == null || term.getTermType() != IStrategoTerm.LIST || ((IStrategoList)term).isEmpty())
                {
                  context.popOnFailure();
                  return null;
                }
                m_501 = ((IStrategoList)term).tail();
                o_501 = m_501;
                term = report_failure_0_2.instance.invoke(context, o_501, editor_2.const392, l_501);
                if(term == null)
                {
                  context.popOnFailure();
                  return null;
                }
              }
            }
          }
        }
        r_501 = term;
        p_501 = editor_2.const186;
        s_501 = r_501;
        // This replace is given const186 and const187 as its two term arguments, unlike the one
        // applied to the first element.
        term = string_replace_0_2.instance.invoke(context, s_501, p_501, editor_2.const187);
        if(term != null)
        {
          // The three-element list of v_501, const188 and the replaced second string ends in
          // editor_2.constNil0, cast to a list, and concat_strings_0_0 joins it into one string.
          term = factory.makeListCons(v_501,
                   factory.makeListCons(editor_2.const188,
                   factory.makeListCons(term, (IStrategoList)editor_2.constNil0)));
          term = concat_strings_0_0.instance.invoke(context, term);
          if(term != null)
          {
            // Annotations are set from constNil0 before dirname_0_0 computes the directory part of
            // the joined string.
            term = factory.annotateTerm(term, Term.checkListAnnos(factory, editor_2.constNil0));
            term = dirname_0_0.instance.invoke(context, term);
            if(term != null)
            {
              context.popOnSuccess();
              return term;
            }
          }
        }
      }
    }
    // Reached for a non-pair input, or when string_replace_0_2, concat_strings_0_0 or dirname_0_0
    // returns null.
    context.popOnFailure();
    return null;
  }
}
