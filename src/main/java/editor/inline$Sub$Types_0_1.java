/*
 * Rewrites a term built with editor_2._consType_2 from a name and an attribute list so that its
 * attributes also include those of its subtypes. get$Sub$Types_0_1 finds the subtypes using the
 * types argument, type$Atts_0_0 takes each subtype's attributes, and the resulting lists are
 * concatenated. The combined list, led by editor_2.constCons38 and the term's own attributes, then
 * goes through make_set_1_0 with lifted1041, which reads types through a TermReference. Any
 * failure along that chain is reported with the current frame names, and the strategy then fails.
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
import org.strategoxt.stratego_lib.concat_0_0;
import org.strategoxt.stratego_lib.map_1_0;
import org.strategoxt.stratego_lib.report_failure_1_0;

public class inline$Sub$Types_0_1 extends Strategy 
{ 
  public static inline$Sub$Types_0_1 instance = new inline$Sub$Types_0_1();

  @Override public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm typesArg)
  {
    final ITermFactory termFactory = context.getFactory();
    // Wrapped in a reference so that lifted1041 can read the types argument as nameRef.
    final TermReference types = new TermReference(typesArg);
    context.push("inlineSubTypes_0_1");
    IStrategoTerm name = null;
    IStrategoTerm atts = null;
    IStrategoTerm mergedAtts = null;
    IStrategoTerm original = null;
    if(term.getTermType() == IStrategoTerm.APPL && editor_2._consType_2 == ((IStrategoAppl)term).getConstructor())
    {
      name = term.getSubterm(0);
      atts = term.getSubterm(1);
      original = term;
      IStrategoTerm saved = term;
      IStrategoTerm subTypeAtts = null;
      term = get$Sub$Types_0_1.instance.invoke(context, term, types.value);
      attempt:
      {
        if(term != null)
        {
          term = map_1_0.instance.invoke(context, term, type$Atts_0_0.instance);
          if(term != null)
          {
            // The map yields one attribute list per subtype, and concat joins them into a single
            // list.
            term = concat_0_0.instance.invoke(context, term);
            if(term != null)
            {
              subTypeAtts = term;
              // The three parts form a list that the next concat flattens, keeping
              // editor_2.constCons38 first, the term's own attributes next and the subtype
              // attributes last.
              term = termFactory.makeListCons(editor_2.constCons38,
                termFactory.makeListCons(atts,
                termFactory.makeListCons(subTypeAtts, (IStrategoList)editor_2.constNil0)));
              term = concat_0_0.instance.invoke(context, term);
              if(term != null)
              {
                lifted1041 setStrategy = new lifted1041();
                setStrategy.nameRef = types;
                term = make_set_1_0.instance.invoke(context, term, setStrategy);
                if(term != null)
                {
                  mergedAtts = term;
                  break attempt;
                }
              }
            }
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

        lifted1044 reportStrategy = new lifted1044();
        reportStrategy.messageRef = frameRef;
        term = report_failure_1_0.instance.invoke(context, term, reportStrategy);
        if(term == null)
        {
          context.popOnFailure();
          return null;
        }
      }
      term = original;
      // Only the full chain sets mergedAtts; after a reported failure it is still null, so the
      // strategy fails even though reporting returned.
      if(mergedAtts != null)
      {
        term = termFactory.makeAppl(editor_2._consType_2, new IStrategoTerm[]{name, mergedAtts});
        context.popOnSuccess();
        return term;
      }
    }
    context.popOnFailure();
    return null;
  }

}
