/*
 * Walks a list recursively, rewriting each element with $Att_3_0 through a lifted1036 strategy
 * that holds the reference passed in, and rebuilds the list with the input's annotations. An empty
 * list yields editor_2.constNil0. A non-list input, or a failure on any element, makes the whole
 * call fail.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;
import org.strategoxt.lang._Id;

public class annotate$Att$Source_0_1 extends Strategy 
{ 
  public static annotate$Att$Source_0_1 instance = new annotate$Att$Source_0_1();

  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm uRef) { 
    ITermFactory termFactory = context.getFactory();
    TermReference u_574 = new TermReference(uRef);
    context.push("annotateAttSource_0_1");

    IStrategoTerm s_363 = term;
    if((s_363.getTermType() == IStrategoTerm.LIST) && ((IStrategoList)s_363).isEmpty())
    {
      term = editor_2.constNil0;
      context.popOnSuccess();
      return term;
    }
    term = s_363;
    IStrategoTerm b_363 = null;
    IStrategoTerm c_363 = null;
    IStrategoTerm d_363 = null;
    IStrategoTerm e_363 = null;
    IStrategoTerm f_363 = null;
    if((term.getTermType() == IStrategoTerm.LIST) && !((IStrategoList)term).isEmpty())
    {
      b_363 = ((IStrategoList)term).head();
      c_363 = ((IStrategoList)term).tail();
      f_363 = term.getAnnotations();
      term = b_363;
      lifted1036 sourceStrategy = new lifted1036();
      sourceStrategy.typeNameRef = u_574;
      term = $Att_3_0.instance.invoke(context, term, _Id.instance, _Id.instance, sourceStrategy);
      if(term != null)
      {
        d_363 = term;
        // The recursion passes on the same reference value, so every element sees the same name.
        term = invoke(context, c_363, u_574.value);
        if(term != null)
        {
          e_363 = term;
          // checkListTail yields null unless the recursive result is a list, and then the call
          // fails.
          IStrategoList term_14702 = Term.checkListTail(e_363);
          if(term_14702 != null)
          {
            // The new cons cell carries the annotations f_363 read from the input cons before its
            // head and tail were split off, so rewriting the elements keeps the list's own
            // annotations.
            term = termFactory.annotateTerm(termFactory.makeListCons(d_363, term_14702), Term.checkListAnnos(termFactory, f_363));
            context.popOnSuccess();
            return term;
          }
        }
      }
    }
    context.popOnFailure();
    return null;
  }
}
