/*
 * Derives a column-name string from an Att term whose first child is Name(n), trying two rules in
 * order and failing for any other term. For a primitive-typed attribute, PrimType(Name(t)), n is
 * returned unchanged when it equals either of two constants; otherwise concat-strings joins
 * const147, n and, when t equals const259, the list tail constCons25. For a DeclType attribute, n
 * stays as is when it equals const45; otherwise an annotation value fetched by
 * get$Att$Ann$Value_0_1 is put in front. When a lookup or concatenation fails, the Att term and
 * the current stack frame names are passed to report_failure.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoConstructor;
import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.concat_strings_0_0;
import org.strategoxt.stratego_lib.eq_0_0;
import org.strategoxt.stratego_lib.report_failure_1_0;

public class col$Name_0_1 extends Strategy 
{ 
  public static col$Name_0_1 instance = new col$Name_0_1();

  public IStrategoTerm invoke(Context context, IStrategoTerm term, final IStrategoTerm builder) {
    ITermFactory termFactory = context.getFactory();
    // Pushes a trace frame; every return below pops it with popOnSuccess or popOnFailure, so the
    // context stack stays balanced.
    context.push("colName_0_1");
    // The original term is kept so the DeclType rule can restart from it after the PrimType rule
    // fails.
    final IStrategoTerm term_20 = term;
    // Non-application terms get a null constructor, which matches no rule and ends in failure at
    // the check after the first rule.
    IStrategoConstructor cons42 = term.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl)term).getConstructor() : null;
    if(cons42 == editor_2._consAtt_3)
    {
      IStrategoTerm result54 = null;
      IStrategoTerm result55 = null;
      IStrategoTerm result56 = null;
      IStrategoTerm result57 = null;
      IStrategoTerm arg268 = null;
      arg268 = term.getSubterm(0);
      // Breaking out of this label abandons the PrimType rule and moves on to the DeclType rule
      // with the original term.
      TERM1127:
      { 
        if(arg268.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl)arg268).getConstructor())
        { 
          // result57 holds the attribute's name n; result56 below will hold the primitive type
          // name t.
          result57 = arg268.getSubterm(0);
          IStrategoTerm arg267 = null;
          arg267 = term.getSubterm(1);
          if(arg267.getTermType() == IStrategoTerm.APPL && editor_2._consPrimType_1 == ((IStrategoAppl)arg267).getConstructor())
          { 
            IStrategoTerm arg266 = null;
            arg266 = arg267.getSubterm(0);
            if(arg266.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl)arg266).getConstructor())
            { 
              result56 = arg266.getSubterm(0);
              result54 = term;
              IStrategoTerm tmp_34 = term;
              // n is checked against const145 first, then const144; a match on either keeps n as
              // the result with nothing added.
              term = termFactory.makeTuple(new IStrategoTerm[] {result57, editor_2.const145});
              term = eq_0_0.instance.invoke(context, term);
              term_95: 
              { 
                if(term == null)
                { 
                  term = termFactory.makeTuple(new IStrategoTerm[] {result57, editor_2.const144});
                  term = eq_0_0.instance.invoke(context, term);
                  if(term == null)
                  { 
                    // the suffix appended to the name depends on the primitive type
                    term = termFactory.makeTuple(new IStrategoTerm[] {result56, editor_2.const259});
                    term = eq_0_0.instance.invoke(context, term);
                    if(term == null)
                    { 
                      // Here t differs from const259, so the string list is just const147 followed
                      // by n, closed by the empty list.
                      term = termFactory.makeListCons(editor_2.const147, termFactory.makeListCons(result57, (IStrategoList)editor_2.constNil0));
                      term = concat_strings_0_0.instance.invoke(context, term);
                      if(term != null)
                      { 
                        result55 = term;
                        break term_95;
                      }
                    }
                    else 
                    { 
                      // t equals const259, so constCons25 serves as the list tail after n, and its
                      // strings are concatenated after the name.
                      term = termFactory.makeListCons(editor_2.const147, termFactory.makeListCons(result57, (IStrategoList)editor_2.constCons25));
                      term = concat_strings_0_0.instance.invoke(context, term);
                      if(term != null)
                      { 
                        result55 = term;
                        break term_95;
                      }
                    }
                    // Reached only when concat-strings failed; the new reference starts empty, so
                    // it just takes the Att term, which is handed to report_failure along with the
                    // stack frame names.
                    term = tmp_34;
                    TermReference term_55 = new TermReference();
                    if(term_55.value == null)
                      term_55.value = term;
                    else if(term_55.value != term && !term_55.value.match(term))
                      break TERM1127;
                    // If getting the frame names or reporting fails, the PrimType rule is
                    // abandoned through TERM1127.
                    term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
                    if(term == null)
                      break TERM1127;
                    lifted1073 hash1073 = new lifted1073();
                    hash1073.e_376 = term_55;
                    term = report_failure_1_0.instance.invoke(context, term, hash1073);
                    if(term == null)
                      break TERM1127;
                  }
                  else 
                  { 
                    // n equals const144, so the name is used as is.
                    result55 = result57;
                  }
                }
                else 
                { 
                  // n equals const145, so the name is used as is.
                  result55 = result57;
                }
              }
              term = result54;
              // result55 stays null when the failure path ran to its end, and control then falls
              // to the DeclType rule.
              if(result55 != null) {
                term = result55;
                context.popOnSuccess();
                return term; 
              }
            }
          }
        }
      }
      // Restores the input so the second rule matches against the untouched Att term.
      term = term_20;
    }
    // Only Att terms can reach the second rule; anything else fails here.
    if(cons42 != editor_2._consAtt_3) {
      context.popOnFailure();
      return null;
    }
    IStrategoTerm result58 = null;
    IStrategoTerm result59 = null;
    IStrategoTerm result60 = null;
    IStrategoTerm arg270 = null;
    arg270 = term.getSubterm(0);
    if(arg270.getTermType() != IStrategoTerm.APPL || editor_2._consName_1 != ((IStrategoAppl)arg270).getConstructor())
    { 
      context.popOnFailure();
      return null;
    }
    result60 = arg270.getSubterm(0);
    IStrategoTerm arg269 = null;
    arg269 = term.getSubterm(1);
    // Only the DeclType constructor is checked; its contents are not inspected.
    if(arg269.getTermType() != IStrategoTerm.APPL || editor_2._consDeclType_1 != ((IStrategoAppl)arg269).getConstructor())
    { 
      context.popOnFailure();
      return null;
    }
    result58 = term;
    IStrategoTerm tmp_38 = term;
    IStrategoTerm tmpterm_98 = null;
    tmpterm_98 = term;
    // If n equals const45, the name itself is the result; otherwise a prefix is looked up.
    term = termFactory.makeTuple(new IStrategoTerm[] {result60, editor_2.const45});
    term = eq_0_0.instance.invoke(context, term);
    term_98: 
    { 
      if(term == null)
      { 
        term = tmpterm_98;
        IStrategoTerm result62 = null;
        // Fetches an annotation value from the whole Att term under const220; the string list is
        // then prefix, const147, n, so for prefix p and name x the result is p, then const147's
        // text, then x.
        term = get$Att$Ann$Value_0_1.instance.invoke(context, term, editor_2.const220);
        if(term != null)
        { 
          result62 = term;
          term = termFactory.makeListCons(result62, termFactory.makeListCons(editor_2.const147, termFactory.makeListCons(result60, (IStrategoList)editor_2.constNil0)));
          term = concat_strings_0_0.instance.invoke(context, term);
          if(term != null)
          { 
            result59 = term;
            break term_98;
          }
        }
        // Reached when the annotation lookup or concatenation failed; as in the PrimType rule, the
        // Att term and frame names go to report_failure, and a failure there fails the strategy.
        term = tmp_38;
        TermReference term_57 = new TermReference();
        if(term_57.value == null)
          term_57.value = term;
        else if(term_57.value != term && !term_57.value.match(term)) {
          context.popOnFailure();
          return null; 
        }
        term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
        if(term == null) {
          context.popOnFailure();
          return null; 
        }
        lifted1074 hash1074 = new lifted1074();
        hash1074.l_375 = term_57;
        term = report_failure_1_0.instance.invoke(context, term, hash1074);
        if(term == null) {
          context.popOnFailure();
          return null; 
        }
      }
      else 
      { 
        result59 = result60;
      }
    }
    term = result58;
    // A null result59 here means report_failure returned a term, so the strategy still fails.
    if(result59 != null) 
    { 
      term = result59;
      context.popOnSuccess();
      return term; 
    }
    
    context.popOnFailure();
    return null;
  }
}
