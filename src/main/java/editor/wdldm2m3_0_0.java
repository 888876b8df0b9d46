package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.collect_all_1_0;

/**
 * The data model of a WebDSL application AST: every entity found in it, in document order,
 * converted by wdl2m3 and wrapped in MM.
 */
public class wdldm2m3_0_0 extends Strategy 
{ 
  public static wdldm2m3_0_0 instance = new wdldm2m3_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    ITermFactory termFactory = context.getFactory();
    context.push("wdldm2m3_0_0");
    term = collect_all_1_0.instance.invoke(context, term, wdl2m3_0_0.instance);
    if (term == null)
    {
      context.popOnFailure();
      return null;
    }
    term = termFactory.makeAppl(editor_2._consMM_1, term);
    context.popOnSuccess();
    return term;
  }
}
