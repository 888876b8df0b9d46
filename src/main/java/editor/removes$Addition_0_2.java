/*
 * Succeeds only on a Transformation term whose second subterm is a Removal of the given stylename,
 * and only if last$Index$Difference accepts the pair (changeId, first subterm); it then returns
 * the input term unchanged, otherwise null. The same test runs a second time before failing.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoConstructor;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class removes$Addition_0_2 extends Strategy 
{ 
  /**
   * Shared instance that callers invoke instead of constructing new strategies.
   */
  public static removes$Addition_0_2 instance = new removes$Addition_0_2();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm current, IStrategoTerm changeId, IStrategoTerm stylename)
  {
    IStrategoTerm originalCurrent = current;
    ITermFactory factory = context.getFactory();
    IStrategoTerm t1_0 = null;
    // Every return path pops this frame once: popOnSuccess before returning the term, popOnFailure
    // before each null.
    context.push("removesAddition_0_2");
    IStrategoTerm addition_result = current;
    IStrategoConstructor constructor = null;
    // Non-application terms keep a null constructor, so neither branch matches and control reaches
    // the final failure.
    if (current.getTermType() == IStrategoTerm.APPL)
        constructor = ((IStrategoAppl)current).getConstructor();
    else
	constructor = null;
    if (constructor == editor_2._consTransformation_3)
    {
      IStrategoTerm addition_end = null;
      IStrategoTerm tl1_0 = null;
      addition_end = current;
      tl1_0 = current.getSubterm(0);
	t1_0 = current.getSubterm(1);
	// The identity check skips the match call when stylename is the very same term object.
	if (t1_0.getTermType() == IStrategoTerm.APPL
	    && editor_2._consRemoval_1 == ((IStrategoAppl)t1_0).getConstructor()
	    && (t1_0.getSubterm(0) == stylename
		|| stylename.match(t1_0.getSubterm(0))))
	{
	  addition_result = factory.makeTuple(new IStrategoTerm[]{changeId, tl1_0});
	  // A null result means the index check failed; any non-null value is discarded, since only
	  // success matters.
	  addition_result = last$Index$Difference_0_0.instance.invoke(context, addition_result);
	  if (addition_result != null)
	  {
            // The result is the untouched input term, not the index check's output.
            current = addition_end;
	    context.popOnSuccess();
	    return current;
	  }
	}
        // restore the original term before the second attempt
        current = originalCurrent; 
    }
    if(constructor == editor_2._consTransformation_3)
    {
      IStrategoTerm addition_end;
      IStrategoTerm tl1_0 = null;
      addition_end = current;
      tl1_0 = current.getSubterm(0);
	t1_0 = current.getSubterm(1);
	if (t1_0.getTermType() == IStrategoTerm.APPL
	    && editor_2._consRemoval_1 == ((IStrategoAppl)t1_0).getConstructor()
	    && (t1_0.getSubterm(0) == stylename
		|| stylename.match(t1_0.getSubterm(0))))
	{
	  addition_result = factory.makeTuple(new IStrategoTerm[]{changeId, tl1_0});
	  addition_result = last$Index$Difference_0_0.instance.invoke(context, addition_result);
	  if (addition_result != null)
	  {
            current = addition_end;
	    context.popOnSuccess();
	    return current;
	  }
	}
      // Returning null signals strategy failure to the caller.
      context.popOnFailure();
      return null;
    }
    context.popOnFailure();
    return null;
  }
}
