/*
 * Returns the second argument of the input term, taken from the list that the SSL_get_arguments
 * primitive produces. For f(a, b, c) the list is [a, b, c], its tail is [b, c], and its head b is
 * returned. A term with fewer than two arguments fails.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;

public class get_second_child_0_0 extends Strategy 
{ 
  public static get_second_child_0_0 instance = new get_second_child_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) {
    // Nothing is pushed on entry, so the success returns below need no pop.
    IStrategoTerm result = term;
    IStrategoTerm n_345 = null;
    
    x0x: { 
      IStrategoTerm args = context.invokePrimitive("SSL_get_arguments", term, Term.NO_STRATEGIES, new IStrategoTerm[] {term});
      if(args.getTermType() != IStrategoTerm.LIST || ((IStrategoList)args).isEmpty()) 
      {
        break x0x;
      }
      IStrategoTerm y1 = ((IStrategoList)args).tail();
      // The tail must itself be non-empty, so a one-argument term such as f(a) breaks out here.
      if(y1.getTermType() != IStrategoTerm.LIST || ((IStrategoList)y1).isEmpty()) 
      {
        break x0x;
      }
      n_345 = ((IStrategoList)y1).head();
      term = n_345;
      return term;
    }

    // second try 
    term = result;
    IStrategoTerm d_345 = null;
    x1x: { 
      IStrategoTerm args = context.invokePrimitive("SSL_get_arguments", term, Term.NO_STRATEGIES, new IStrategoTerm[] {term});
      if(args.getTermType() != IStrategoTerm.LIST || ((IStrategoList)args).isEmpty()) 
      {
        break x1x;
      }
      IStrategoTerm x1 = ((IStrategoList)args).tail();
      if(x1.getTermType() != IStrategoTerm.LIST || ((IStrategoList)x1).isEmpty()) 
      {
        break x1x;
      }
      d_345 = ((IStrategoList)x1).head();
      term = d_345;
      return term;
    }
    // The push made just before popOnFailure keeps the context's frame stack balanced on this
    // failure path.
    context.push("get_second_child_0_0");
    context.popOnFailure();
    return null;
  }
}
