package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.SRTS_all;
import org.strategoxt.lang.Strategy;

/**
 * Evaluates locator against the model and inserts addition before every node found, or at the end
 * of a found list. A list addition, which is what Move hands on from apath_eval_0_1, inserts its
 * elements in order. The identifier annotations of transform_0_1 are taken off what is inserted,
 * so that a following removal at the source does not remove the copy too.
 */
public class add$At$Locator_0_2 extends Strategy 
{ 
  public static add$At$Locator_0_2 instance = new add$At$Locator_0_2();

  @Override public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm locator, IStrategoTerm addition)
  {
    context.push("addAtLocator_0_2");
    IStrategoTerm anchors = apath_eval_0_1.instance.invoke(context, term, locator);
    if(anchors == null)
      anchors = errf_0_1.instance.invoke(context, locator, editor_2.const291);
    addition = anchors == null ? null : remove_identifier_annotation_0_1.instance.invoke(context, addition, editor_2.const289);
    if(addition == null)
    {
      context.popOnFailure();
      return null;
    }
    IStrategoTerm[] items = addition.getTermType() == IStrategoTerm.LIST ? SRTS_all.children(addition) : new IStrategoTerm[]{addition};
    for(int i = 0; i < items.length && term != null; i++)
      term = insert_all_before_0_2.instance.invoke(context, term, items[i], anchors);
    if(term == null)
    {
      context.popOnFailure();
      return null;
    }
    context.popOnSuccess();
    return term;
  }
}
