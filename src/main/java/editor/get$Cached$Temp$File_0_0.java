package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.stratego_lib.dr_set_rule_0_3;
import org.strategoxt.stratego_lib.fclose_0_0;
import org.strategoxt.stratego_lib.get_pid_0_0;
import org.strategoxt.stratego_lib.new_temp_file_0_0;

/**
 * The path of this process's temp file named by the current term: the one cached in TempFileCache
 * under the process id, or else a new temp file, which is then cached as (name, path) in front of
 * the others. purge$Process$Temp$Files_0_0 removes them.
 */
public class get$Cached$Temp$File_0_0 extends Strategy 
{ 
  public static get$Cached$Temp$File_0_0 instance = new get$Cached$Temp$File_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  { 
    ITermFactory termFactory = context.getFactory();
    context.push("getCachedTempFile_0_0");
    IStrategoTerm name = term;
    IStrategoTerm pid = get_pid_0_0.instance.invoke(context, term);
    if (pid != null)
    {
      term = $Temp$File$Cache_0_0.instance.invoke(context, pid);
      IStrategoList files = Term.checkListTail(term == null ? editor_2.constNil0 : term);
      if (files != null)
      {
        for (IStrategoList rest = files; !rest.isEmpty(); rest = rest.tail())
        {
          IStrategoTerm file = rest.head();
          if (file.getTermType() == IStrategoTerm.TUPLE && file.getSubtermCount() == 2 && file.getSubterm(0).match(name))
          {
            term = file.getSubterm(1);
            context.popOnSuccess();
            return term;
          }
        }
        // Not cached yet: make the file, close it, and cache it for this process.
        term = new_temp_file_0_0.instance.invoke(context, name);
        if (term != null && term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 2)
        {
          IStrategoTerm path = term.getSubterm(0);
          term = fclose_0_0.instance.invoke(context, term.getSubterm(1));
          if (term != null)
          {
            term = termFactory.makeTuple(editor_2.const176, name, path, files);
            term = dr_set_rule_0_3.instance.invoke(context, path, editor_2.const177, pid, term);
            if (term != null)
            {
              term = path;
              context.popOnSuccess();
              return term;
            }
          }
        }
      }
    }
    context.popOnFailure();
    return null;
  }

}
