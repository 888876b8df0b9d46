/*
 * Succeeds and returns its input unchanged when cache_1_1 succeeds on the pair of the input's
 * constructor and the type argument. The call passes editor_2.const112 as a term argument and
 * lifted856 as a strategy, with lifted856 given the argument m through a TermReference. The same
 * steps run three times in a row, and the strategy fails only when the last one fails.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.get_constructor_0_0;

public class instanceof_0_2 extends Strategy 
{ 
  public static instanceof_0_2 instance = new instanceof_0_2();

  @Override public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm type, IStrategoTerm mArg)
  {
    final ITermFactory termFactory = context.getFactory();
    // m is wrapped once, and the same reference is shared by every lifted856 instance below.
    final TermReference m = new TermReference(mArg);
    context.push("instanceof_0_2");
    IStrategoTerm saved = term;
    IStrategoTerm original = null;
    IStrategoTerm cacheKey = null;
    IStrategoTerm key = null;
    original = term;
    // A null from get_constructor_0_0 skips straight to the next attempt.
    term = get_constructor_0_0.instance.invoke(context, term);
    if(term != null)
    {
      // The constructor comes first in the pair and type second.
      term = termFactory.makeTuple(new IStrategoTerm[]{term, type});
      key = term;
      cacheKey = editor_2.const112;
      term = key;
      lifted856 cacheStrategy = new lifted856();
      cacheStrategy.m_572 = m;
      term = cache_1_1.instance.invoke(context, term, cacheStrategy, cacheKey);
      if(term != null)
      {
        // Whatever cache_1_1 returns is discarded; only its success matters, and the original term
        // is returned.
        term = original;
        context.popOnSuccess();
        return term;
      }
    }
    term = saved;
    IStrategoTerm saved1 = term;
    IStrategoTerm original1 = null;
    IStrategoTerm cacheKey1 = null;
    IStrategoTerm key1 = null;
    original1 = term;
    term = get_constructor_0_0.instance.invoke(context, term);
    if(term != null)
    {
      term = termFactory.makeTuple(new IStrategoTerm[]{term, type});
      key1 = term;
      cacheKey1 = editor_2.const112;
      term = key1;
      lifted856 cacheStrategy = new lifted856();
      cacheStrategy.m_572 = m;
      term = cache_1_1.instance.invoke(context, term, cacheStrategy, cacheKey1);
      if(term != null)
      {
        term = original1;
        context.popOnSuccess();
        return term;
      }
    }
    term = saved1;
    IStrategoTerm original2 = null;
    IStrategoTerm cacheKey2 = null;
    IStrategoTerm key2 = null;
    original2 = term;
    term = get_constructor_0_0.instance.invoke(context, term);
    // In the last attempt, a null from get_constructor_0_0 fails the strategy.
    if(term == null)
    {
      context.popOnFailure();
      return null;
    }

    term = termFactory.makeTuple(new IStrategoTerm[]{term, type});
    key2 = term;
    cacheKey2 = editor_2.const112;
    term = key2;
    lifted856 cacheStrategy = new lifted856();
    cacheStrategy.m_572 = m;
    term = cache_1_1.instance.invoke(context, term, cacheStrategy, cacheKey2);
    if(term == null)
    {
      context.popOnFailure();
      return null;
    }

    term = original2;
    context.popOnSuccess();
    return term;
  }

}
