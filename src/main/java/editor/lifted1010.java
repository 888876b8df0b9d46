/*
 * Removes the filesystem entry named by joining the converted source.value, editor_2.const188 and
 * the converted input term. Both parts are forced to strings by concat_strings, is_string,
 * int_to_string or real_to_string, with report_failure as the last fallback. Each part is then
 * passed through string_replace_0_2. The joined path is tried as a directory first and as a plain
 * file second. A null at any step becomes the null failure result of invoke.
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

final class lifted1010 extends Strategy { 
/**
 * Shared reference supplying the first path part; if its value is null, invoke fails without
 * converting anything.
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
    IStrategoTerm full_path5 = null;
    IStrategoTerm file7 = null;
    // Kept aside because term is overwritten while source is converted; it becomes the part after
    // editor_2.const188.
    _match_1_match = term;
  if(source.value!=null) {
    term = source.value;
    // The try_ locals restore the unconverted value after each failed attempt; e.g. a real such as
    // 2.5 fails the first three steps before real_to_string turns it into a string.
    IStrategoTerm try_3 = term;
    term = concat_strings_0_0.instance.invoke(context, term);
    if(term == null) {
      term = try_3;
      IStrategoTerm try_4 = term;
      term = is_string_0_0.instance.invoke(context, term);
      if(term == null) {
        term = try_4;
        IStrategoTerm try_5 = term;
        term = int_to_string_0_0.instance.invoke(context, term);
        if(term == null) {
          term = try_5;
          IStrategoTerm try_6 = term;
          term = real_to_string_0_0.instance.invoke(context, term);
          if(term == null) {
            term = try_6;
            IStrategoTerm try_28 = term;
            IStrategoTerm report_failure_2_2_t3 = term;
            // When no conversion applies, the stack frame names minus the first go to
            // report_failure with editor_2.const185 and the original term; an empty or non-list
            // result fails.
            term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
            if(term != null && term.getTermType() == IStrategoTerm.LIST && !((IStrategoList)term).isEmpty()) {
            report_failure_2_2_t3 = ((IStrategoList)term).tail();
            term = report_failure_2_2_t3;
            term = report_failure_0_2.instance.invoke(context, term, editor_2.const185, try_28);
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
    // Both replacement arguments are editor_2.const186 for the source part; a null here is tested
    // as first_match.
    term = string_replace_0_2.instance.invoke(context, fnext, fresult, editor_2.const186);
    first_match = term;
  if(first_match!=null) {
    term = _match_1_match;
    IStrategoTerm try_29 = term;
    term = concat_strings_0_0.instance.invoke(context, term);
    if(term == null) {
      term = try_29;
      IStrategoTerm try_30 = term;
      term = is_string_0_0.instance.invoke(context, term);
      if(term == null) {
        term = try_30;
        IStrategoTerm try_31 = term;
        term = int_to_string_0_0.instance.invoke(context, term);
        if(term == null) {
          term = try_31;
          IStrategoTerm try_32 = term;
          term = real_to_string_0_0.instance.invoke(context, term);
          if(term == null) {
            term = try_32;
            IStrategoTerm try_33 = term;
            IStrategoTerm report_failure_2_2_t4 = term;
            term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
            if(term != null && term.getTermType() == IStrategoTerm.LIST && !((IStrategoList)term).isEmpty()) {
            report_failure_2_2_t4 = ((IStrategoList)term).tail();
            term = report_failure_2_2_t4;
            term = report_failure_0_2.instance.invoke(context, term, editor_2.const185, try_33);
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
    // For the input part, occurrences of editor_2.const186 are replaced by editor_2.const187.
    term = string_replace_0_2.instance.invoke(context, fnext, fresult, editor_2.const187);
    fnext = term;
  if(fnext!=null) {
    // List order fixes the path order: source string first, then editor_2.const188, then the input
    // string.
    term = factory.makeListCons(first_match, factory.makeListCons(editor_2.const188, factory.makeListCons(fnext, (IStrategoList)editor_2.constNil0)));
    term = concat_strings_0_0.instance.invoke(context, term);
    full_path = term;
  if(full_path!=null) {
    full_path5 = full_path;
    term = factory.annotateTerm(full_path5, Term.checkListAnnos(factory, editor_2.constNil0));
    file7 = term;
    IStrategoTerm try_34 = file7;
    // empty and remove it as a directory, otherwise remove it as a file
    term = empty_dir_0_0.instance.invoke(context, term);
    // A failing rmdir_0_0 after a successful empty_dir_0_0 still falls through to remove_file_0_0.
    if(term != null) {
    term = rmdir_0_0.instance.invoke(context, term);
	if(term != null)
	  return term;
	}
    // try_34 keeps the annotated path, since term may have been replaced or nulled by now.
    term = remove_file_0_0.instance.invoke(context, try_34);
      if(term == null)
        return null;
      return term;
  }}}
  }
  return null;
  }
}
