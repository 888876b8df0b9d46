/*
 * Rewrites entity declarations into a type-model form by trying constructor cases in order and
 * returning the first that succeeds. The four-field entity and the three-field session-entity
 * forms are first reduced to a three- or two-field form and handed back to this same strategy, so
 * the inner cases build the result. The properties subterm goes through the library filter with
 * prop2m3, which keeps the elements prop2m3 succeeds on, in their rewritten form, and names are
 * wrapped in Name nodes. The context is pushed on entry and popped once on each exit.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoConstructor;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.filter_1_0;

public class wdl2m3_0_0 extends Strategy 
{ 
  public static wdl2m3_0_0 instance = new wdl2m3_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) {
    final ITermFactory termFactory = context.getFactory();
    context.push("wdl2m3_0_0");
    IStrategoTerm t_2, t_1, t_0, t_3, t_4;
    IStrategoConstructor cons;
    // t_4 keeps the original input so each later case restarts from it after an earlier case has
    // failed or replaced term.
    t_4 = term;
    // A term that is not a constructor application gets a null constructor, so no case matches and
    // the strategy fails.
    cons = term.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl)term).getConstructor() : null;
    if (cons == editor_2._consEntity_4) {
      t_0 = null;
      t_1 = null;
      t_2 = null;
      t_0 = term.getSubterm(0);
      t_1 = term.getSubterm(1);
      t_2 = term.getSubterm(2);
      // Drops the fourth subterm and retries with the three-field constructor, so Entity(a, b, c,
      // d) is rewritten exactly as Entity(a, b, c) would be.
      term = termFactory.makeAppl(editor_2._consEntity_3, new IStrategoTerm[]{t_0, t_1, t_2});
      term = this.invoke(context, term);
      if (term != null) {
        context.popOnSuccess();
        return term;
      }
    }
    term = t_4;
    if (cons == editor_2._consEntity_3) {
      t_0 = null;
      t_1 = null;
      t_2 = null;
      t_0 = term.getSubterm(0);
      t_1 = term.getSubterm(1);
      t_2 = term.getSubterm(2);
      // If the filter fails, this case fails and control falls through to the later checks, none
      // of which match this constructor.
      term = filter_1_0.instance.invoke(context, t_2, prop2m3_0_0.instance);
      if (term != null) {
        t_2 = term;
        t_3 = termFactory.makeAppl(editor_2._consName_1, new IStrategoTerm[]{t_0});
        t_0 = t_3;
        t_3 = termFactory.makeAppl(editor_2._consName_1, new IStrategoTerm[]{t_1});
        t_1 = t_3;
        // Result shape: SubType(Name(first), Name(second), filtered properties).
        term = termFactory.makeAppl(editor_2._consSubType_3, new IStrategoTerm[]{t_0, t_1, t_2});
        context.popOnSuccess();
        return term;
      }
    }
    term = t_4;
    if (cons == editor_2._consEntityNoSuper_3) {
      t_0 = null;
      t_1 = null;
      t_0 = term.getSubterm(0);
      t_1 = term.getSubterm(1);
      // Same reduction as the four-field entity case: the third subterm is dropped before
      // recursing.
      term = termFactory.makeAppl(editor_2._consEntityNoSuper_2, new IStrategoTerm[]{t_0, t_1});
      term = this.invoke(context, term);
      if (term != null) {
        context.popOnSuccess();
        return term;
      }
    }
    term = t_4;
    if (cons == editor_2._consEntityNoSuper_2) {
      t_0 = null;
      t_1 = null;
      t_0 = term.getSubterm(0);
      t_1 = term.getSubterm(1);
      term = filter_1_0.instance.invoke(context, t_1, prop2m3_0_0.instance);
      if (term != null) {
        t_1 = term;
        t_2 = termFactory.makeAppl(editor_2._consName_1, new IStrategoTerm[]{t_0});
        t_0 = t_2;
        // Result shape: Type(Name(first), filtered properties).
        term = termFactory.makeAppl(editor_2._consType_2, new IStrategoTerm[]{t_0, t_1});
        context.popOnSuccess();
        return term;
      }
    }
    term = t_4;
    if (cons == editor_2._consSessionEntity_3) {
      t_0 = null;
      t_1 = null;
      t_2 = null;
      t_0 = term.getSubterm(0);
      t_1 = term.getSubterm(1);
      t_2 = term.getSubterm(2);
      // The first subterm passes through capitalize$First, then the term is rebuilt as a
      // three-field EntityNoSuper and recursed, so a session entity ends as a Type node; if
      // capitalize$First fails, the strategy fails.
      term = capitalize$First_0_0.instance.invoke(context, t_0);
      if (term != null) {
        term = termFactory.makeAppl(editor_2._consEntityNoSuper_3, new IStrategoTerm[]{term, t_1, t_2});
        term = this.invoke(context, term);
        if (term != null) {
          context.popOnSuccess();
          return term;
        }
      }
    }
    context.popOnFailure();
    return null;
  }
}
