/*
 * Builds a second name from the application root property, following the same steps as
 * webdsl_old_dm_name with other constants. The root value is made a string by trying
 * concat_strings, is_string, int_to_string and real_to_string in turn, and report_failure with
 * message const386 runs when all of them fail. The string is passed through string_replace with
 * const186, placed before the list constCons65, concatenated, and annotated with constNil0.
 * Failure of the root lookup, the replace or the concatenation fails the strategy.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.stratego_lib.concat_strings_0_0;
import org.strategoxt.stratego_lib.int_to_string_0_0;
import org.strategoxt.stratego_lib.is_string_0_0;
import org.strategoxt.stratego_lib.real_to_string_0_0;
import org.strategoxt.stratego_lib.report_failure_0_2;
import org.strategoxt.stratego_lib.string_replace_0_2;

public class webdsl_old_dm_name_text_0_0 extends Strategy 
{ 
  public static webdsl_old_dm_name_text_0_0 instance = new webdsl_old_dm_name_text_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) {
    final ITermFactory termFactory = context.getFactory();
    context.push("webdsl_old_dm_name_text_0_0");
    IStrategoTerm t_0, t_1, t_2, t_3, t_5;
    term = webdsl_app_root_0_0.instance.invoke(context, term);
    if (term != null) {
      t_0 = term;
      term = concat_strings_0_0.instance.invoke(context, term);
      if (term == null) {
        term = t_0;
        t_0 = term;
        term = is_string_0_0.instance.invoke(context, term);
        if (term == null) {
          term = t_0;
          t_0 = term;
          term = int_to_string_0_0.instance.invoke(context, term);
          if (term == null) {
            term = t_0;
            t_0 = term;
            term = real_to_string_0_0.instance.invoke(context, term);
            if (term == null) {
              term = t_0;
              t_5 = term;
              // A missing, non-list or empty frame list fails the strategy before any report is
              // made.
              term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term
              , Term.NO_STRATEGIES, Term.NO_TERMS);
              if (!(term != null && term.getTermType() == IStrategoTerm.LIST && !((IStrategoList)term).isEmpty())) {
                context.popOnFailure();
                return null;
              }
              // Drops the first frame name, then reports the rest with message const386 and the
              // unconvertible value.
              t_1 = ((IStrategoList)term).tail();
              t_0 = t_1;
              term = report_failure_0_2.instance.invoke(context, t_0, editor_2.const386, t_5);
              if (term == null) {
                context.popOnFailure();
                return null;
              }
            }
          }
        }
      }
      t_1 = term;
      t_5 = editor_2.const186;
      t_0 = t_5;
      t_5 = t_1;
      term = t_5;
      t_5 = t_0;
      t_0 = term;
      term = string_replace_0_2.instance.invoke(context, t_0, t_5, editor_2.const186);
      if (term != null) {
        t_2 = term;
        // The string comes first and the elements of constCons65 follow it, so their text is
        // appended after the name.
        term = termFactory.makeListCons(t_2, (IStrategoList) editor_2.constCons65);
        term = concat_strings_0_0.instance.invoke(context, term);
        if (term != null) {
          t_3 = term;
          term = termFactory.annotateTerm(t_3 , Term.checkListAnnos(termFactory,editor_2.constNil0));
          context.popOnSuccess();
          return term;
        }
      }
    }
    context.popOnFailure();
    return null;
  }
}
