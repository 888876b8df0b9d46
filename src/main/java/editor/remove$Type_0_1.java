/*
 * The type is shared through a TermReference, so that lifted719 and lifted720 can read it through
 * a_571. The database branch is tried four times before either in-memory case. Each try starts
 * from original, because term is changed only on a path that either returns or is reset. A null
 * type skips every database branch.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.filter_1_0;

/**
 * Removes a type. On a model database it runs an update, followed by a flush of the update cache.
 * Otherwise it filters a list with lifted719 or rewrites a Model with lifted720. As a last resort
 * it runs the update again.
 */
public class remove$Type_0_1 extends Strategy 
{ 
  public static remove$Type_0_1 instance = new remove$Type_0_1();

  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm typeTerm)
  {
    ITermFactory factory = context.getFactory();
    TermReference type = new TermReference(typeTerm);
    context.push("removeType_0_1");
    IStrategoTerm original = term;

    // A null type skips the database test because of the short circuit. is$Model$Database_0_0
    // serves only as a guard here; its result is unused and original is passed to the update.
    if (type.value != null && is$Model$Database_0_0.instance.invoke(context, original) != null)
    {
      // The command is const64 and the type, placed ahead of the list editor_2.constCons15.
      term = factory.makeListCons(editor_2.const64,
            factory.makeListCons(type.value, (IStrategoList)editor_2.constCons15));
      term = execute$Update_0_1.instance.invoke(context, original, term);
      if (term != null)
      {
        // The flush acts on the update's result and gives the value returned.
        term = flush$Update$Cache_0_0.instance.invoke(context, term);
        if (term != null)
        {
          context.popOnSuccess();
          return term;
        }
      }
    }
    // Second database attempt, with the same steps as the first.
    if (type.value != null && is$Model$Database_0_0.instance.invoke(context, original) != null)
    {
      term = factory.makeListCons(editor_2.const64,
            factory.makeListCons(type.value, (IStrategoList)editor_2.constCons15));
      term = execute$Update_0_1.instance.invoke(context, original, term);
      if (term != null)
      {
        term = flush$Update$Cache_0_0.instance.invoke(context, term);
        if (term != null)
        {
          context.popOnSuccess();
          return term;
        }
      }
    }
    if (type.value != null && is$Model$Database_0_0.instance.invoke(context, original) != null)
    {
      term = factory.makeListCons(editor_2.const64,
            factory.makeListCons(type.value, (IStrategoList)editor_2.constCons15));
      term = execute$Update_0_1.instance.invoke(context, original, term);
      if (term != null)
      {
        term = flush$Update$Cache_0_0.instance.invoke(context, term);
        if (term != null)
        {
          context.popOnSuccess();
          return term;
        }
      }
    }
    if (type.value != null && is$Model$Database_0_0.instance.invoke(context, original) != null)
    {
      term = factory.makeListCons(editor_2.const64,
            factory.makeListCons(type.value, (IStrategoList)editor_2.constCons15));
      term = execute$Update_0_1.instance.invoke(context, original, term);
      if (term != null)
      {
        term = flush$Update$Cache_0_0.instance.invoke(context, term);
        if (term != null)
        {
          context.popOnSuccess();
          return term;
        }
      }
    }
    // filter_1_0 keeps the elements on which lifted719 succeeds; if it fails, the Model case is
    // tried.
    lifted719 listRemoval = new lifted719();
    listRemoval.a_571 = type;
    term = filter_1_0.instance.invoke(context, original, listRemoval);
    if (term == null)
    {
      // This reset is needed because the failed filter left term null.
      term = original;
      lifted720 modelRemoval = new lifted720();
      modelRemoval.a_571 = type;
      // The Model case gets its own lifted720, which holds the same type reference.
      term = $Model_1_0.instance.invoke(context, term, modelRemoval);
      if (term == null)
      {
        // Fifth database attempt, reached only when both in-memory cases failed.
        if (type.value == null || is$Model$Database_0_0.instance.invoke(context, original) == null)
        {
          context.popOnFailure();
          return null;
        }
        term = factory.makeListCons(editor_2.const64,
              factory.makeListCons(type.value, (IStrategoList)editor_2.constCons15));
        term = execute$Update_0_1.instance.invoke(context, original, term);
        // Because of the assignment inside the condition, the flush runs only if the update
        // succeeded.
        if (term == null || (term = flush$Update$Cache_0_0.instance.invoke(context, term)) == null)
        {
          context.popOnFailure();
          return null;
        }
      }
    }
    context.popOnSuccess();
    return term;
  }
}
