package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.dr_lookup_rule_0_2;
import org.strategoxt.stratego_lib.fetch_elem_1_0;

/**
 * Lookup of the dynamic rule TempFileCache that get$Cached$Temp$File_0_0 sets: on a process id, the
 * list of its cached temp files [(name, path), ...], newest first. Fails when the process has none.
 */
public class $Temp$File$Cache_0_0 extends Strategy 
{ 
  public static $Temp$File$Cache_0_0 instance = new $Temp$File$Cache_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  { 
    context.push("TempFileCache_0_0");
    final IStrategoTerm pid = term;
    // The process id is the key itself.
    term = dr_lookup_rule_0_2.instance.invoke(context, term, editor_2.const177, pid);
    if (term != null)
    {
      term = fetch_elem_1_0.instance.invoke(context, term, new Strategy()
      {
        @Override
        public IStrategoTerm invoke(Context context, IStrategoTerm value)
        {
          return aux_$Temp$File$Cache_0_2.instance.invoke(context, value, pid, pid);
        }
      });
      if (term != null)
      {
        context.popOnSuccess();
        return term;
      }
    }
    context.popOnFailure();
    return null;
  }

}
