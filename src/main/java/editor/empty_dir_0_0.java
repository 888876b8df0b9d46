/*
 * Lists the directory named by the current term, keeps the entries that pass lifted1006 and
 * succeeds with that filtered list once every entry also passes lifted1007, which reaches the
 * directory through the shared dirRef. If that check fails, the call-stack frame names go to
 * report_failure_1_0 with lifted1008, and a term from it still yields the filtered list. Any
 * failure in the first attempt reruns the whole sequence from the original term with lifted1009 to
 * lifted1011, and only a failure there returns null.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.filter_1_0;
import org.strategoxt.stratego_lib.map_1_0;
import org.strategoxt.stratego_lib.readdir_0_0;
import org.strategoxt.stratego_lib.report_failure_1_0;

public class empty_dir_0_0 extends Strategy 
{ 
  public static empty_dir_0_0 instance = new empty_dir_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) {
    // Every return below pops this frame exactly once: popOnSuccess with a term, popOnFailure with
    // null.
    context.push("empty_dir_0_0");
    IStrategoTerm startTerm = term;
    IStrategoTerm entries = null;
    TermReference dirRef = new TermReference();
    IStrategoTerm savedTerm = null;
    L2: {
      // Binds dirRef to the input when it is unbound; otherwise the input must be identical or
      // must match, else the first attempt is abandoned.
      if (dirRef.value == null) {
        dirRef.value = term;
      } else if (dirRef.value != term && !dirRef.value.match(term)) {
        break L2; // failure 
      }
      // success
      savedTerm = term;
      if (dirRef.value != null) {
        term = readdir_0_0.instance.invoke(context, dirRef.value);
        if (term != null) {
          term = filter_1_0.instance.invoke(context, term, lifted1006.instance);
          if (term != null) {
            entries = term;
            term = savedTerm;
            IStrategoTerm beforeMap = term;
            term = entries;
            lifted1007 checkEntries = new lifted1007();
            checkEntries.source = dirRef;
            // The mapped list is discarded because map_1_0 only has to succeed on every entry, so
            // for filtered entries [a, b] both must pass and [a, b] itself is returned.
            term = map_1_0.instance.invoke(context, term, checkEntries);
            if (term != null) {
              term = entries;
              context.popOnSuccess();
              return term;
            }
            term = beforeMap;
            TermReference failRef = new TermReference();
            if (failRef.value == null) {
              failRef.value = term;
            } else if (failRef.value != term && !failRef.value.match(term)) {
              break L2; // failure 
            }
            // The current term becomes the names of the frames on the context stack, including the
            // one pushed above, and this is the input to report_failure_1_0.
            term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
            if (term != null) {
              lifted1008 reportFailure = new lifted1008();
              reportFailure.detail = failRef;
              // A null here, like a null from readdir or filter, leaves the labelled block and
              // starts the second attempt.
              term = report_failure_1_0.instance.invoke(context, term, reportFailure);
              if (term != null) {
                term = entries;
                context.popOnSuccess();
                return term;
              }
            }
          }
        }
      }
    }
    // Second attempt, starting again from the original term
    term = startTerm;
    IStrategoTerm fallbackEntries = null;
    TermReference fallbackDirRef = new TermReference();
    IStrategoTerm fallbackSaved = null;
    if (fallbackDirRef.value == null) {
      fallbackDirRef.value = term;
    } else if (fallbackDirRef.value != term && !fallbackDirRef.value.match(term)) {
      context.popOnFailure();
      return null;
    }
    // success
    fallbackSaved = term;
    if (fallbackDirRef.value == null) {
      context.popOnFailure();
      return null;
    }
    term = readdir_0_0.instance.invoke(context, fallbackDirRef.value);
    if (term == null) {
      context.popOnFailure();
      return null;
    }
    term = filter_1_0.instance.invoke(context, term, lifted1009.instance);
    if (term == null) {
      context.popOnFailure();
      return null;
    }
    fallbackEntries = term;
    term = fallbackSaved;
    IStrategoTerm fallbackBeforeMap = term;
    term = fallbackEntries;
    lifted1010 fallbackCheckEntries = new lifted1010();
    fallbackCheckEntries.source = fallbackDirRef;
    term = map_1_0.instance.invoke(context, term, fallbackCheckEntries);
    // Unlike the first attempt, a failed report from here on ends the strategy with null rather
    // than retrying.
    if (term == null) {
      term = fallbackBeforeMap;
      TermReference fallbackFailRef = new TermReference();
      if (fallbackFailRef.value == null) {
        fallbackFailRef.value = term;
      } else if (fallbackFailRef.value != term && !fallbackFailRef.value.match(term)) {
        context.popOnFailure();
        return null;
      }
      term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
      if (term == null) {
        context.popOnFailure();
        return null;
      }
      lifted1011 fallbackReportFailure = new lifted1011();
      fallbackReportFailure.detail = fallbackFailRef;
      term = report_failure_1_0.instance.invoke(context, term, fallbackReportFailure);
      if (term == null) {
        context.popOnFailure();
        return null;
      }
      term = fallbackEntries;
    } else {
      term = fallbackEntries;
    }
    context.popOnSuccess();
    return term;
  }

}
