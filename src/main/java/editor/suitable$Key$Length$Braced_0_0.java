package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.concat_strings_0_0;
import org.strategoxt.stratego_lib.int_to_string_0_0;
import org.strategoxt.stratego_lib.try_1_0;

public class suitable$Key$Length$Braced_0_0 extends Strategy
{ 
  public static suitable$Key$Length$Braced_0_0 instance = new suitable$Key$Length$Braced_0_0();

  /**
   * The key length of a column type between const47 and constCons17: DeclType(_) gives "(16)". A
   * type without a suitable key length (such as Int) gives const3, so its key takes the whole
   * column.
   */
  @Override public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    ITermFactory termFactory = context.getFactory();
    context.push("suitableKeyLengthBraced_0_0");
    IStrategoTerm length = suitable$Key$Length_0_0.instance.invoke(context, term);
    if (length != null && (length = try_1_0.instance.invoke(context, length, int_to_string_0_0.instance)) != null)
    { 
      term = termFactory.makeListCons(editor_2.const47, termFactory.makeListCons(length, (IStrategoList)editor_2.constCons17));
      term = concat_strings_0_0.instance.invoke(context, term);
      if (term != null)
      { 
        context.popOnSuccess();
        return term;
      }
    }
    term = editor_2.const3;
    context.popOnSuccess();
    return term;
  }
}
