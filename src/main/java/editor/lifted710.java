/*
 * Rewrites a term whose constructor matches y_212 and which has exactly two arguments so that
 * z_570 becomes its constructor over the same argument list. Any other term, or a failed rebuild,
 * returns the input, so this acts as a try.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;

/**
 * Renames one object: try(?c#([id, atts]); where(<eq>(c, y_212)); !z_570#([id, atts])). An object
 * of another type, or of another arity, is kept as it is.
 */
final class lifted710 extends Strategy 
{ 
  TermReference y_212;
  TermReference z_570;
  public lifted710() { super(); }
  @Override 
  public IStrategoTerm invoke(Context context, IStrategoTerm term) 
  { 
    IStrategoTerm cons = context.invokePrimitive("SSL_get_constructor", term, Term.NO_STRATEGIES, new IStrategoTerm[]{term});
    IStrategoTerm args = context.invokePrimitive("SSL_get_arguments", term, Term.NO_STRATEGIES, new IStrategoTerm[]{term});
    // Identity is tested before the structural match as a shortcut. A null constructor or argument
    // list means the primitive failed.
    if(cons != null && (cons == y_212.value || y_212.value.match(cons)) && args != null
        && args.getTermType() == IStrategoTerm.LIST && args.getSubtermCount() == 2)
    { 
      // For example, Person("p1", atts) with y_212 "Person" and z_570 "Employee" becomes
      // Employee("p1", atts).
      IStrategoTerm renamed = context.invokePrimitive("SSL_mkterm", term, Term.NO_STRATEGIES, new IStrategoTerm[]{z_570.value, (IStrategoList)args});
      if(renamed != null) { return renamed; }
    }
    return term;
  } 
}
