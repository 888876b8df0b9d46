/*
 * Rewrites a term built with editor_2._consMM_1. Its single member list is filtered with
 * lifted1037, lifted1038 is mapped over the kept members, and the term is rebuilt with the same
 * constructor around the mapped list. lifted1038 reads the whole input term through a shared
 * TermReference. If filtering or mapping fails, the frame names are fetched and handed to
 * report_failure_1_0, and the strategy then fails. A term with any other constructor or shape
 * fails at once.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.filter_1_0;
import org.strategoxt.stratego_lib.map_1_0;
import org.strategoxt.stratego_lib.report_failure_1_0;

public class inline$Sub$Types_0_0 extends Strategy 
{ 
  public static inline$Sub$Types_0_0 instance = new inline$Sub$Types_0_0();

  @Override public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    final ITermFactory termFactory = context.getFactory();
    context.push("inlineSubTypes_0_0");
    final TermReference termRef = new TermReference();
    IStrategoTerm members = null;
    IStrategoTerm inlined = null;
    IStrategoTerm original = null;
    // The reference is freshly created, so this binds it to the whole input term, which lifted1038
    // later reads as typeRef.
    if(termRef.value == null)
      termRef.value = term;
    else if(termRef.value != term && !termRef.value.match(term))
    {
      context.popOnFailure();
      return null;
    }

    if(term.getTermType() == IStrategoTerm.APPL && editor_2._consMM_1 == ((IStrategoAppl)term).getConstructor())
    {
      members = term.getSubterm(0);
      original = term;
      IStrategoTerm saved = term;
      term = filter_1_0.instance.invoke(context, members, lifted1037.instance);
      attempt:
      {
        if(term != null)
        {
          lifted1038 mapStrategy = new lifted1038();
          mapStrategy.typeRef = termRef;
          // A null from either the filter or the map drops through to the reporting code below.
          term = map_1_0.instance.invoke(context, term, mapStrategy);
          if(term != null)
          {
            inlined = term;
            break attempt;
          }
        }
        // on failure, report it together with the current stack frames
        term = saved;
        TermReference frameRef = new TermReference();
        if(frameRef.value == null)
          frameRef.value = term;
        else if(frameRef.value != term && !frameRef.value.match(term))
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

        lifted1039 reportStrategy = new lifted1039();
        reportStrategy.messageRef = frameRef;
        term = report_failure_1_0.instance.invoke(context, term, reportStrategy);
        if(term == null)
        {
          context.popOnFailure();
          return null;
        }
      }
      // Even when report_failure_1_0 returns a term, inlined is still null on that path, so the
      // strategy ends in failure; only a successful map yields a result.
      term = original;
      if(inlined != null)
      {
        term = termFactory.makeAppl(editor_2._consMM_1, new IStrategoTerm[]{inlined});
        context.popOnSuccess();
        return term;
      }
    }
    context.popOnFailure();
    return null;
  }

}
