/*
 * Looks up a cached entry for a query. The type argument is turned into a name by type$Name_0_0,
 * and the tuple (type name, key, current term) is passed to $Query$Cache_0_0, whose result is
 * returned. If the type yields no name, the input is reported with the stack trace frame names.
 * The lookup then fails whether or not that report succeeds.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.report_failure_1_0;

public class query$Cache$Get_0_2 extends Strategy 
{ 
  public static query$Cache$Get_0_2 instance = new query$Cache$Get_0_2();

   
  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm key, IStrategoTerm type) { 
    ITermFactory factory = context.getFactory();
    context.push("queryCacheGet_0_2");
    IStrategoTerm current = null;
    IStrategoTerm typeName = null;
    IStrategoTerm restore = null;
    current = term;
    // restore keeps the input because the failure branch overwrites term, yet the tuple must be
    // built from the original.
    restore = term;
    IStrategoTerm reportInput = term;
    term = type$Name_0_0.instance.invoke(context, type);
    if(term == null)
    {
      // Report the failure together with the current stack trace
      term = reportInput;
      TermReference failedTerm = new TermReference();
      report:
      do
      {
        if(failedTerm.value == null)
        {
          failedTerm.value = term;
        }
        else
        {
          if(failedTerm.value != term && !failedTerm.value.match(term))
           break report;
        }
        term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
        if(term != null)
        {
          lifted1330 reporter = new lifted1330();
          reporter.z_466 = failedTerm;
          term = report_failure_1_0.instance.invoke(context, term, reporter);
          if(term == null)
          {
            context.popOnFailure(); 
            return null; 
          }
        }
        else
        {
          context.popOnFailure(); 
          return null; 
        }
      }while(false);
    }
    else
    {
      // Only this branch sets typeName, so the test after the failure block tells whether a name
      // exists.
      typeName = term;
    }
    term = restore;
    // After a successful report typeName is still null, so this test turns the reported case into
    // a plain failure instead of a lookup with no name.
    if(typeName != null)
    {
      term = factory.makeTuple(new IStrategoTerm[]{typeName, key, current});
      term = $Query$Cache_0_0.instance.invoke(context, term);
      if(term != null)
      {
        // A failed lookup is not reported; it only pops the frame as a failure.
        context.popOnSuccess();
        return term;
      }
    }
    context.popOnFailure(); 
    return null; 
  } 
}
