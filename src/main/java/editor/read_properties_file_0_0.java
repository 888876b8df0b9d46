package editor;

import java.util.ArrayList;
import java.util.List;

import org.spoofax.interpreter.terms.IStrategoString;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.read_text_file_0_0;

/**
 * Reads the settings file named by the input. Each line key=value (split at const182, nothing
 * trimmed) is recorded in the Property rule by lifted1001, or by its copy lifted1005 in the second
 * attempt. Comment lines (#) are skipped, and so are lines the closure rejects, such as blank lines
 * and lines without const182. Returns the list of values; fails when the file cannot be read.
 */
public class read_properties_file_0_0 extends Strategy 
{ 
  public static read_properties_file_0_0 instance = new read_properties_file_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    context.push("read_properties_file_0_0");
    IStrategoTerm file = term;
    term = read(context, file, lifted1001.instance);
    if (term == null)
    {
      term = read(context, file, lifted1005.instance);
      if (term == null)
      {
        context.popOnFailure();
        return null;
      }
    }
    context.popOnSuccess();
    return term;
  }

  private static IStrategoTerm read(Context context, IStrategoTerm file, Strategy property)
  {
    ITermFactory termFactory = context.getFactory();
    IStrategoTerm text = read_text_file_0_0.instance.invoke(context, file);
    if (text == null || text.getTermType() != IStrategoTerm.STRING)
    {
      return null;
    }
    List<IStrategoTerm> values = new ArrayList<IStrategoTerm>();
    for (String line : ((IStrategoString)text).stringValue().split("\r?\n|\r"))
    {
      if (line.trim().startsWith("#"))
      {
        continue;
      }
      IStrategoTerm value = property.invoke(context, termFactory.makeString(line));
      if (value != null)
      {
        values.add(value);
      }
    }
    return termFactory.makeList(values.toArray(new IStrategoTerm[0]));
  }
}
