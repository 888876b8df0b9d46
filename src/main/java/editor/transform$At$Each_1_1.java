/*
 * Applies a transformation strategy at each locator of a list in turn, passing the result of one
 * step into the next through transform$At_1_1 and a recursive call on the list tail. An empty
 * locator list returns the input unchanged, and the first failing step makes the whole call fail
 * with null. Each exit pops the context frame pushed at entry, as success or failure.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class transform$At$Each_1_1 extends Strategy 
{ 
  public static transform$At$Each_1_1 instance = new transform$At$Each_1_1();

  /**
   * Example with locators [L1, L2]: term becomes t1 through transform$At_1_1 at L1, the recursion
   * turns t1 into t2 at L2, and the call on [] returns t2.
   */
  public IStrategoTerm invoke(Context context, IStrategoTerm term, Strategy transformation, IStrategoTerm locators)
  {
    context.push("transformAtEach_1_1");
    IStrategoTerm original = term;
    IStrategoTerm input = null;
    input = term;
    term = locators;
    if(term.getTermType()==IStrategoTerm.LIST && ((IStrategoList)term).isEmpty())
    {
      term = input;
    }
    else
    {
      term = original;
      IStrategoTerm beforeStep = term;
      IStrategoTerm locator = null;
      IStrategoTerm remaining = null;
      IStrategoTerm current = null;
      current = term;
      term = locators;
      // A locators value that is not a list skips this block and the repeated block below, and so
      // ends in failure.
      if(term.getTermType()==IStrategoTerm.LIST && !((IStrategoList)term).isEmpty()){
        locator = ((IStrategoList)term).head();
        remaining = ((IStrategoList)term).tail();
        term = transform$At_1_1.instance.invoke(context, current, transformation, locator);
        if(term!=null){
          term = invoke(context, term, transformation, remaining);
          if(term!=null){
            context.popOnSuccess();
            return term;
          }
        }
      }
      // The first attempt failed, so the same steps run once more from the saved input term, and
      // any failure in this second pass is final.
      term = beforeStep;
      IStrategoTerm beforeRetry = term;
      IStrategoTerm retryInput = null;
      retryInput = term;
      term = locators;
      if(term.getTermType()==IStrategoTerm.LIST && ((IStrategoList)term).isEmpty()){
        term = retryInput;
      }
      else
      {
        term = beforeRetry;
        IStrategoTerm retryLocator = null;
        IStrategoTerm retryRemaining = null;
        IStrategoTerm retryCurrent = null;
        retryCurrent = term;
        term = locators;
        if(term.getTermType()==IStrategoTerm.LIST && !((IStrategoList)term).isEmpty()){
          retryLocator = ((IStrategoList)term).head();
          retryRemaining = ((IStrategoList)term).tail();
          term = transform$At_1_1.instance.invoke(context, retryCurrent, transformation, retryLocator);
          if(term!=null){
            term = invoke(context, term, transformation, retryRemaining);
            if(term==null){
              context.popOnFailure();
              return null;
            }
          }else{
            context.popOnFailure();
            return null;
          }
        }else{
          context.popOnFailure();
          return null;
        }
      }
    }
    context.popOnSuccess();
    return term;
  }
  
}
