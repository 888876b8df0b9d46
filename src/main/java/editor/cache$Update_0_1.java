/*
 * Adds the entry ts to the entry list of a ModelDatabase term and returns a rebuilt database whose
 * first and third subterms are unchanged. When max$Cache$Size gives a size strictly greater than
 * the current number of entries, ts goes to the front of the existing list. Otherwise
 * flush$Update$Cache runs on the whole database, and the result holds ts alone. A failed try
 * reports the failure together with the current stack frame names and then runs the identical try
 * again, up to five tries in all. Only the fifth try returns null. The context frame pushed on
 * entry is popped once on each exit.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.gt_0_0;
import org.strategoxt.stratego_lib.length_0_0;
import org.strategoxt.stratego_lib.report_failure_1_0;

public class cache$Update_0_1 extends Strategy 
{ 

  /**
   * Single shared instance; the class keeps no per-call state in fields, so one object serves
   * every caller.
   */
  public static cache$Update_0_1 instance = new cache$Update_0_1();

  
  /**
   * term is the database to update and ts is the entry to add; the result is the rebuilt database,
   * or null when every try fails.
   */
  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm ts)
  { 
    ITermFactory termFactory = context.getFactory();
    // Each return path below is paired with popOnSuccess or popOnFailure, which keeps the
    // context's frame stack balanced.
    context.push("cacheUpdate_0_1");

    // input keeps the original argument. term is overwritten by each sub-call, so it must be
    // restored from input before failure reporting and before every new try.
    IStrategoTerm input = term;
    IStrategoTerm first, entries, last, result;

    // Prepend the entry while the cache has room, otherwise flush it and start a new cache with the entry.
    // The same attempt is made several times before the strategy fails.
    result = null;
    // Breaking out of l2 with result set reaches the return below. Leaving l1 without a result
    // moves on to the next try.
    l1:
    {
      l2:
      {
        l3:
        {
          // Only an application of the ModelDatabase constructor is handled; any other term goes
          // straight to failure reporting.
          if (term.getTermType() == IStrategoTerm.APPL && editor_2._consModelDatabase_3 == ((IStrategoAppl) term).getConstructor())
          {
            // The three subterms are kept so that the rebuilt term can reuse the first and third
            // unchanged.
            first = term.getSubterm(0);
            entries = term.getSubterm(1);
            last = term.getSubterm(2);
            IStrategoTerm database = term;
            // The size limit is computed from the whole database, not from the entry list alone.
            // If it fails, the flush branch below is taken.
            term = max$Cache$Size_0_0.instance.invoke(context, term);
            if (term != null)
            {
              IStrategoTerm maxSize = term;
              term = length_0_0.instance.invoke(context, entries);
              if (term != null)
              {
                term = termFactory.makeTuple(maxSize, term);
                // gt succeeds on (maxSize, length) only when maxSize is greater than length. For
                // example, (10, 3) passes and ts is prepended, giving 4 entries, while (10, 10)
                // fails and leads to a flush. A prepend therefore leaves at most maxSize entries.
                term = gt_0_0.instance.invoke(context, term);
                if (term != null)
                {
                  term = database;
                  // When checkListTail yields null, control jumps to failure reporting without
                  // trying a flush.
                  IStrategoList tail = Term.checkListTail(entries);
                  if (tail == null)
                    break l3;
                  // Builds ModelDatabase(first, [ts | entries], last); for example, entries [a, b]
                  // become [ts, a, b].
                  term = termFactory.makeAppl(editor_2._consModelDatabase_3, first, termFactory.makeListCons(ts, tail), last);
                  result = term;
                  break l2;
                }
              }
            }
            // Reached when the limit, the length or the size test fails. The flush result is only
            // checked for success. The new database is built from the first and last subterms
            // taken before the flush, with a list holding only ts.
            term = flush$Update$Cache_0_0.instance.invoke(context, database);
            if (term != null)
            {
              term = termFactory.makeAppl(editor_2._consModelDatabase_3, first, termFactory.makeListCons(ts, (IStrategoList) editor_2.constNil0), last);
              result = term;
              break l2;
            }
          }
        }

        // Failure reporting starts from the original argument again, because term may still hold
        // an intermediate value from the failed try.
        term = input;
        TermReference failureRef = new TermReference();
        // The new reference starts empty, so it takes the input term, and the reporter object
        // carries it into report_failure.
        if (failureRef.value == null) failureRef.value = term;
        else if (failureRef.value != term && !failureRef.value.match(term))
          break l1;
        // The primitive replaces term with the names of all frames on the context's stack. If the
        // primitive fails, reporting is dropped and the next try begins.
        term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
        if (term == null)
          break l1;
        lifted269 reporter = new lifted269();
        reporter.r_91 = failureRef;
        // report_failure gets the frame names as its term and the reporter as its strategy
        // argument. result stays null whether it succeeds or fails, so either way control reaches
        // the next try.
        term = report_failure_1_0.instance.invoke(context, term, reporter);
        if (term == null)
          break l1;
      }

      // term is reset to input on the way out, so a return uses result and a retry starts from the
      // original database.
      term = input;
      if (result != null) {
      term = result;
      context.popOnSuccess();
      return term; }
    }

    // Second try, with the same steps as the first but its own labels and reporter class.
    term = input;
    result = null;
    l4:
    {
      l5:
      {
        l6:
        {
          if (term.getTermType() == IStrategoTerm.APPL && editor_2._consModelDatabase_3 == ((IStrategoAppl) term).getConstructor())
          {
            first = term.getSubterm(0);
            entries = term.getSubterm(1);
            last = term.getSubterm(2);
            IStrategoTerm database = term;
            term = max$Cache$Size_0_0.instance.invoke(context, term);
            if (term != null)
            {
              IStrategoTerm maxSize = term;
              term = length_0_0.instance.invoke(context, entries);
              if (term != null)
              {
                term = termFactory.makeTuple(maxSize, term);
                term = gt_0_0.instance.invoke(context, term);
                if (term != null)
                {
                  term = database;
                  IStrategoList tail = Term.checkListTail(entries);
                  if (tail == null)
                    break l6;
                  term = termFactory.makeAppl(editor_2._consModelDatabase_3, first, termFactory.makeListCons(ts, tail), last);
                  result = term;
                  break l5;
                }
              }
            }
            term = flush$Update$Cache_0_0.instance.invoke(context, database);
            if (term != null)
            {
              term = termFactory.makeAppl(editor_2._consModelDatabase_3, first, termFactory.makeListCons(ts, (IStrategoList) editor_2.constNil0), last);
              result = term;
              break l5;
            }
          }
        }

        term = input;
        TermReference failureRef = new TermReference();
        if (failureRef.value == null) failureRef.value = term;
        else if (failureRef.value != term && !failureRef.value.match(term))
          break l4;
        term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
        if (term == null)
          break l4;
        lifted270 reporter = new lifted270();
        reporter.t_90 = failureRef;
        term = report_failure_1_0.instance.invoke(context, term, reporter);
        if (term == null)
          break l4;
      }

      term = input;
      if (result != null) {
      term = result;
      context.popOnSuccess();
      return term; }
    }

    // Third try, identical in behaviour to the previous two.
    term = input;
    result = null;
    l7:
    {
      l8:
      {
        l9:
        {
          if (term.getTermType() == IStrategoTerm.APPL && editor_2._consModelDatabase_3 == ((IStrategoAppl) term).getConstructor())
          {
            first = term.getSubterm(0);
            entries = term.getSubterm(1);
            last = term.getSubterm(2);
            IStrategoTerm database = term;
            term = max$Cache$Size_0_0.instance.invoke(context, term);
            if (term != null)
            {
              IStrategoTerm maxSize = term;
              term = length_0_0.instance.invoke(context, entries);
              if (term != null)
              {
                term = termFactory.makeTuple(maxSize, term);
                term = gt_0_0.instance.invoke(context, term);
                if (term != null)
                {
                  term = database;
                  IStrategoList tail = Term.checkListTail(entries);
                  if (tail == null)
                    break l9;
                  term = termFactory.makeAppl(editor_2._consModelDatabase_3, first, termFactory.makeListCons(ts, tail), last);
                  result = term;
                  break l8;
                }
              }
            }
            term = flush$Update$Cache_0_0.instance.invoke(context, database);
            if (term != null)
            {
              term = termFactory.makeAppl(editor_2._consModelDatabase_3, first, termFactory.makeListCons(ts, (IStrategoList) editor_2.constNil0), last);
              result = term;
              break l8;
            }
          }
        }

        term = input;
        TermReference failureRef = new TermReference();
        if (failureRef.value == null) failureRef.value = term;
        else if (failureRef.value != term && !failureRef.value.match(term))
          break l7;
        term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
        if (term == null)
          break l7;
        lifted271 reporter = new lifted271();
        reporter.t_89 = failureRef;
        term = report_failure_1_0.instance.invoke(context, term, reporter);
        if (term == null)
          break l7;
      }

      term = input;
      if (result != null) {
      term = result;
      context.popOnSuccess();
      return term; }
    }

    // Fourth try, identical in behaviour to the previous ones.
    term = input;
    result = null;
    l10:
    {
      l11:
      {
        l12:
        {
          if (term.getTermType() == IStrategoTerm.APPL && editor_2._consModelDatabase_3 == ((IStrategoAppl) term).getConstructor())
          {
            first = term.getSubterm(0);
            entries = term.getSubterm(1);
            last = term.getSubterm(2);
            IStrategoTerm database = term;
            term = max$Cache$Size_0_0.instance.invoke(context, term);
            if (term != null)
            {
              IStrategoTerm maxSize = term;
              term = length_0_0.instance.invoke(context, entries);
              if (term != null)
              {
                term = termFactory.makeTuple(maxSize, term);
                term = gt_0_0.instance.invoke(context, term);
                if (term != null)
                {
                  term = database;
                  IStrategoList tail = Term.checkListTail(entries);
                  if (tail == null)
                    break l12;
                  term = termFactory.makeAppl(editor_2._consModelDatabase_3, first, termFactory.makeListCons(ts, tail), last);
                  result = term;
                  break l11;
                }
              }
            }
            term = flush$Update$Cache_0_0.instance.invoke(context, database);
            if (term != null)
            {
              term = termFactory.makeAppl(editor_2._consModelDatabase_3, first, termFactory.makeListCons(ts, (IStrategoList) editor_2.constNil0), last);
              result = term;
              break l11;
            }
          }
        }

        term = input;
        TermReference failureRef = new TermReference();
        if (failureRef.value == null) failureRef.value = term;
        else if (failureRef.value != term && !failureRef.value.match(term))
          break l10;
        term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
        if (term == null)
          break l10;
        lifted272 reporter = new lifted272();
        reporter.x_88 = failureRef;
        term = report_failure_1_0.instance.invoke(context, term, reporter);
        if (term == null)
          break l10;
      }

      term = input;
      if (result != null) {
      term = result;
      context.popOnSuccess();
      return term; }
    }

    // Fifth and final try. Its matching and rebuilding steps are the same as before, but every
    // failure path in the reporting part returns null after popOnFailure instead of moving on.
    term = input;
    result = null;
    l13:
    {
      l14:
      {
        if (term.getTermType() == IStrategoTerm.APPL && editor_2._consModelDatabase_3 == ((IStrategoAppl) term).getConstructor())
        {
          first = term.getSubterm(0);
          entries = term.getSubterm(1);
          last = term.getSubterm(2);
          IStrategoTerm database = term;
          term = max$Cache$Size_0_0.instance.invoke(context, term);
          if (term != null)
          {
            IStrategoTerm maxSize = term;
            term = length_0_0.instance.invoke(context, entries);
            if (term != null)
            {
              term = termFactory.makeTuple(maxSize, term);
              term = gt_0_0.instance.invoke(context, term);
              if (term != null)
              {
                term = database;
                IStrategoList tail = Term.checkListTail(entries);
                // Here a null tail leaves l14 and goes to the reporting steps below, as in the
                // earlier tries.
                if (tail == null)
                  break l14;
                term = termFactory.makeAppl(editor_2._consModelDatabase_3, first, termFactory.makeListCons(ts, tail), last);
                result = term;
                break l13;
              }
            }
          }
          term = flush$Update$Cache_0_0.instance.invoke(context, database);
          if (term != null)
          {
            term = termFactory.makeAppl(editor_2._consModelDatabase_3, first, termFactory.makeListCons(ts, (IStrategoList) editor_2.constNil0), last);
            result = term;
            break l13;
          }
        }
      }

      term = input;
      TermReference failureRef = new TermReference();
      if (failureRef.value == null) failureRef.value = term;
      else if (failureRef.value != term && !failureRef.value.match(term))
	{ context.popOnFailure();
	return null; }
      term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
      if (term == null)
	{ context.popOnFailure();
	return null; }
      lifted273 reporter = new lifted273();
      reporter.f_88 = failureRef;
      // Even when reporting succeeds on this last try, result stays null and the check below makes
      // the strategy fail.
      term = report_failure_1_0.instance.invoke(context, term, reporter);
      if (term == null)
	{ context.popOnFailure();
	return null; }
    }

    term = input;
    // result is set only by the prepend or flush branch, so reaching this point without it means
    // all five tries failed.
    if (result == null)
    { context.popOnFailure();
    return null; }
    term = result;
    context.popOnSuccess();
    return term;
  }
}
