/*
 * Stores a renamed copy of an object in a hashtable. The input must be a pair of an object and the
 * table, where the object's constructor matches c and the object has exactly two arguments. The
 * object is rebuilt with constructor n and the same two arguments, then put into the table under
 * its first argument. Any other input is reported through report_failure_1_0, and the strategy
 * then fails.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.hashtable_put_0_2;
import org.strategoxt.stratego_lib.report_failure_1_0;

public class rename$Single$Object_0_2 extends Strategy 
{ 
  public static rename$Single$Object_0_2 instance = new rename$Single$Object_0_2();

  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm c, IStrategoTerm n) {
    ITermFactory termFactory = context.getFactory();
    context.push("renameSingleObject_0_2");
    IStrategoTerm table = null, key = null, second = null; 
    IStrategoTerm original = term;
    // expects a pair of a c-constructed object with two arguments and a hashtable
    matched: {
      if(term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 2) {
        IStrategoTerm object = term.getSubterm(0);
        IStrategoTerm cons = context.invokePrimitive("SSL_get_constructor", term, Term.NO_STRATEGIES, 
            new IStrategoTerm[]{object});
        if(cons == c || c.match(cons)) {
          IStrategoTerm args = context.invokePrimitive("SSL_get_arguments", term, Term.NO_STRATEGIES, 
              new IStrategoTerm[]{object});
          if(args.getTermType() == IStrategoTerm.LIST && !((IStrategoList) args).isEmpty()) {
            key = ((IStrategoList) args).head();
            IStrategoTerm rest = ((IStrategoList) args).tail();
            if(rest.getTermType() == IStrategoTerm.LIST && !((IStrategoList) rest).isEmpty()) {
              second = ((IStrategoList) rest).head();
              IStrategoTerm end = ((IStrategoList) rest).tail();
              // The tail after the second argument must be empty, so an object with one argument,
              // or with three or more, falls to the failure report.
              if(end.getTermType() == IStrategoTerm.LIST && ((IStrategoList) end).isEmpty()) {
                // table is assigned only here, just before leaving the block, so a null table
                // later means the match failed.
                table = term.getSubterm(1);
                break matched;
              }
            }
          }
        }
      }
      term = original; 
      // Fresh, so it takes the unmatched input, which the lifted1305 closure receives as i_454 for
      // the report.
      TermReference failed = new TermReference();
      if(failed.value == null)
        failed.value = term; 
      else 
        if(failed.value != term && !failed.value.match(term))
        { context.popOnFailure(); 
          return null; 
        }
      term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, 
          Term.NO_TERMS);
      if(term == null) {
        context.popOnFailure(); 
        return null; 
      }
      lifted1305 match = new lifted1305();
      match.i_454 = failed; 
      term = report_failure_1_0.instance.invoke(context, term, match);
      if(term == null) {
        context.popOnFailure(); 
        return null; 
      }
    }
    term = original; 
    // After the report path, table is still null, so that path ends in the failure below whatever
    // report_failure_1_0 returned.
    if(table != null) {
      term = table; 
      if(key != null && second != null) {
        // For example, with object F(a, b), c matching F's constructor and n = G, this builds G(a,
        // b), which is then put into the table under a.
        IStrategoTerm renamed = context.invokePrimitive("SSL_mkterm", term, Term.NO_STRATEGIES, 
            new IStrategoTerm[]{n, 
              termFactory.makeListCons(key, 
                termFactory.makeListCons(second, (IStrategoList) editor_2.constNil0)
              )
            });
        if(renamed != null) {
          term = hashtable_put_0_2.instance.invoke(context, table, key, renamed);
          if(term != null) {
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
