/*
 * Wraps the Model congruence in a named context frame, and each exit pops it: popOnSuccess after
 * the rebuild, popOnFailure for a non-Model term or a failing s.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/**
 * The congruence Model(s): Model(x) becomes Model(<s> x), keeping the annotations. It fails on any
 * other term and when s fails.
 */
public class $Model_1_0 extends Strategy
{ 
  public static $Model_1_0 instance = new $Model_1_0();

  @Override public IStrategoTerm invoke(Context context, IStrategoTerm term, Strategy s)
  {
    ITermFactory termFactory = context.getFactory();
    context.push("Model_1_0");
    if (term.getTermType() == IStrategoTerm.APPL && editor_2._consModel_1 == ((IStrategoAppl)term).getConstructor())
    { 
      // The constructor check above ensures subterm 0 exists before s runs on it.
      IStrategoTerm content = s.invoke(context, term.getSubterm(0));
      if (content != null)
      { 
        // A fresh Model term is made, and the input's annotations are copied onto it.
        term = termFactory.annotateTerm(termFactory.makeAppl(editor_2._consModel_1, content), term.getAnnotations());
        context.popOnSuccess();
        return term;
      }
    }
    context.popOnFailure();
    return null;
  }
}
