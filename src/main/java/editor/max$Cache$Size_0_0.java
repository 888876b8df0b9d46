package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/**
 * The number of updates a ModelDatabase keeps pending before cache$Update_0_1 flushes them:
 * editor_2.const175, whatever the database.
 */
public class max$Cache$Size_0_0 extends Strategy 
{ 
  public static max$Cache$Size_0_0 instance = new max$Cache$Size_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  { 
    context.push("maxCacheSize_0_0");
    term = editor_2.const175;
    context.popOnSuccess();
    return term;
  }

}
