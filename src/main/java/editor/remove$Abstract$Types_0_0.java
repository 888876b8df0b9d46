/*
 * Rewrites a term built with editor_2._consMM_1 by filtering the list in its only subterm with
 * lifted961 and wrapping the kept elements in the same constructor again; any other input, or a
 * failing filter, makes the strategy fail with null.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.filter_1_0;

public class remove$Abstract$Types_0_0 extends Strategy 
{ 
  public static remove$Abstract$Types_0_0 instance = new remove$Abstract$Types_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    ITermFactory factory = context.getFactory();
    context.push("removeAbstractTypes_0_0");
    IStrategoTerm definitions = null;

    if (term.getTermType() == IStrategoTerm.APPL &&
        editor_2._consMM_1 == ((IStrategoAppl)term).getConstructor())
    {
      definitions = term.getSubterm(0);
      // filter_1_0 keeps only the elements on which lifted961 succeeds and drops the rest.
      term = filter_1_0.instance.invoke(context, definitions, lifted961.instance);
      if (term != null)
      {
        term = factory.makeAppl(editor_2._consMM_1, term);
        context.popOnSuccess();
        return term;
      }
    }
    // Reached for a non-application term, another constructor or a failed filter; popOnFailure
    // balances the push above.
    context.popOnFailure();
    return null;
  }
}
