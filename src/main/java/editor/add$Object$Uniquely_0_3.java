package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.hashtable_get_0_1;
import org.strategoxt.stratego_lib.hashtable_put_0_2;

/**
 * Stores object T(id, atts) in the hashtable objects under its id and returns it. When the id is
 * already taken, new$Object_0_3 makes the object again from input, with a new id.
 */
public class add$Object$Uniquely_0_3 extends Strategy 
{ 
  public static add$Object$Uniquely_0_3 instance = new add$Object$Uniquely_0_3();

  @Override public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm input, IStrategoTerm type, IStrategoTerm objects)
  {
    context.push("addObjectUniquely_0_3");
    IStrategoTerm id = term.getSubtermCount() == 2 ? term.getSubterm(0) : null;
    IStrategoTerm result = id == null ? null
      : hashtable_get_0_1.instance.invoke(context, objects, id) != null ? new$Object_0_3.instance.invoke(context, input, type, term.getSubterm(1), objects)
      : hashtable_put_0_2.instance.invoke(context, objects, id, term) != null ? term : null;
    if(result == null)
    {
      context.popOnFailure();
      return null;
    }
    context.popOnSuccess();
    return result;
  }
}
