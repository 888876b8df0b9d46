/*
 * Deletes a filesystem entry whose path joins the string form of source.value and the string form
 * of the term this strategy is applied to, with editor_2.const188 between them. Each part goes
 * through the same ladder of conversions and then a string_replace_0_2 call before the join. The
 * annotated path is then removed as a directory or, failing that, as a file. Any step that yields
 * null makes invoke return null, which is how this library signals failure.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.concat_strings_0_0;
import org.strategoxt.stratego_lib.int_to_string_0_0;
import org.strategoxt.stratego_lib.is_string_0_0;
import org.strategoxt.stratego_lib.real_to_string_0_0;
import org.strategoxt.stratego_lib.remove_file_0_0;
import org.strategoxt.stratego_lib.report_failure_0_2;
import org.strategoxt.stratego_lib.rmdir_0_0;
import org.strategoxt.stratego_lib.string_replace_0_2;

final class lifted1007 extends Strategy { 
/**
 * Must be set before invoke runs; if its value is null, the strategy fails before the input is
 * looked at.
 */
TermReference source;


  @Override public IStrategoTerm invoke(Context context, IStrategoTerm term) {
    ITermFactory factory = context.getFactory();
    IStrategoTerm first_match = null;
    IStrategoTerm _match_1_match = null;
    IStrategoTerm reduce = null;
    IStrategoTerm fresult = null;
    IStrategoTerm fnext = null;
    IStrategoTerm full_path = null;
    IStrategoTerm full_path3 = null;
    IStrategoTerm file5 = null;
    // The input is saved because term is reused while source is converted; the saved input later
    // becomes the second path part.
    _match_1_match = term;
  if(source.value!=null) {
    term = source.value;
    // Each try_ local keeps the value so the next conversion starts from it after a null; e.g. the
    // integer 3 fails concat_strings and is_string, then int_to_string yields the string "3".
    IStrategoTerm try_1 = term;
    term = concat_strings_0_0.instance.invoke(context, term);
    if(term == null) {
      term = try_1;
      IStrategoTerm try_2 = term;
      term = is_string_0_0.instance.invoke(context, term);
      if(term == null) {
        term = try_2;
        IStrategoTerm try_7 = term;
        term = int_to_string_0_0.instance.invoke(context, term);
        if(term == null) {
          term = try_7;
          IStrategoTerm try_12 = term;
          term = real_to_string_0_0.instance.invoke(context, term);
          if(term == null) {
            term = try_12;
            IStrategoTerm try_17 = term;
            IStrategoTerm report_failure_2_2_t = term;
            // Last resort: the list of stack frame names loses its head via tail() and goes to
            // report_failure with editor_2.const185 and the unconverted term; an empty or non-list
            // result fails outright.
            term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
            if(term != null && term.getTermType() == IStrategoTerm.LIST && !((IStrategoList)term).isEmpty()) {
            report_failure_2_2_t = ((IStrategoList)term).tail();
            term = report_failure_2_2_t;
            term = report_failure_0_2.instance.invoke(context, term, editor_2.const185, try_17);
              if(term == null)
                return null;
            } else {return null;}
          }
        }
      }
    }
    reduce = term;
    fresult = editor_2.const186;
    fnext = reduce;
    // editor_2.const186 is given as both string_replace_0_2 arguments here; a null result is
    // caught by the first_match check.
    term = string_replace_0_2.instance.invoke(context, fnext, fresult, editor_2.const186);
    first_match = term;
  if(first_match!=null) {
    term = _match_1_match;
    IStrategoTerm try_22 = term;
    term = concat_strings_0_0.instance.invoke(context, term);
    if(term == null) {
      term = try_22;
      IStrategoTerm try_23 = term;
      term = is_string_0_0.instance.invoke(context, term);
      if(term == null) {
        term = try_23;
        IStrategoTerm try_24 = term;
        term = int_to_string_0_0.instance.invoke(context, term);
        if(term == null) {
          term = try_24;
          IStrategoTerm try_25 = term;
          term = real_to_string_0_0.instance.invoke(context, term);
          if(term == null) {
            term = try_25;
            IStrategoTerm try_26 = term;
            IStrategoTerm report_failure_2_2_t2 = term;
            term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
            if(term != null && term.getTermType() == IStrategoTerm.LIST && !((IStrategoList)term).isEmpty()) {
            report_failure_2_2_t2 = ((IStrategoList)term).tail();
            term = report_failure_2_2_t2;
            term = report_failure_0_2.instance.invoke(context, term, editor_2.const185, try_26);
              if(term == null)
                return null;
            } else {return null;}
          }
        }
      }
    }
    reduce = term;
    fresult = editor_2.const186;
    fnext = reduce;
    // Unlike the source part, this replaces editor_2.const186 with editor_2.const187 in the input
    // string.
    term = string_replace_0_2.instance.invoke(context, fnext, fresult, editor_2.const187);
    fnext = term;
  if(fnext!=null) {
    // concat_strings joins the three parts in list order: source string, editor_2.const188, input
    // string.
    term = factory.makeListCons(first_match, factory.makeListCons(editor_2.const188, factory.makeListCons(fnext, (IStrategoList)editor_2.constNil0)));
    term = concat_strings_0_0.instance.invoke(context, term);
    full_path = term;
  if(full_path!=null) {
    full_path3 = full_path;
    term = factory.annotateTerm(full_path3, Term.checkListAnnos(factory, editor_2.constNil0));
    file5 = term;
    IStrategoTerm try_27 = file5;
    // empty and remove it as a directory, otherwise remove it as a file
    term = empty_dir_0_0.instance.invoke(context, term);
    // If rmdir_0_0 fails after empty_dir_0_0 succeeded, control still reaches remove_file_0_0.
    if(term != null) {
    term = rmdir_0_0.instance.invoke(context, term);
	if(term != null)
	  return term;
	}
    // Uses try_27 because term may now hold null or another step's result.
    term = remove_file_0_0.instance.invoke(context, try_27);
      if(term == null)
        return null;
      return term;
  }}}
  }
  return null;
  }
}
