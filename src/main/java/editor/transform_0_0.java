/*
 * Unpacks a (transformation, tree) pair and applies the transformation to the tree through
 * transform_0_1.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class transform_0_0 extends Strategy 
{ 
  public static transform_0_0 instance = new transform_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    context.push("transform_0_0");
    IStrategoTerm original = term;
    IStrategoTerm transformation = null;
    IStrategoTerm tree = null;
    // Only a tuple of exactly two elements is accepted; any other term, including a three-element
    // tuple, fails without calling transform_0_1.
    if(term.getTermType()==IStrategoTerm.TUPLE && term.getSubtermCount()==2){
      transformation = term.getSubterm(0);
      tree = term.getSubterm(1);
      term = transform_0_1.instance.invoke(context, transformation, tree);
      if(term!=null){
        context.popOnSuccess();
        return term;
      }
    }
    // When the first call fails, the tuple is split again and transform_0_1 is invoked a second
    // time, whose result or failure is returned as is.
    term = original;
    IStrategoTerm retryTransformation = null;
    IStrategoTerm retryTree = null;
    if(term.getTermType()==IStrategoTerm.TUPLE && term.getSubtermCount()==2){
      retryTransformation = term.getSubterm(0);
      retryTree = term.getSubterm(1);
      term = transform_0_1.instance.invoke(context, retryTransformation, retryTree);
      if(term==null) {
        context.popOnFailure();
        return null;
      }
      context.popOnSuccess();
      return term;
    }else{
      context.popOnFailure();
      return null;
    }
  }
  
}
