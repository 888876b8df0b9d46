/*
 * Collects, through the library's collect_all_1_0, every result of evaluating expression.value
 * against the subterms of the input. The evaluation is done by a lifted1208 that shares this same
 * expression reference.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.collect_all_1_0;

final class lifted1207 extends Strategy 
{ 
  TermReference expression;

  @Override
  public IStrategoTerm invoke(Context tmpCtx, IStrategoTerm tmpTerm58)
  { 
    lifted1208 lifted1208 = null;
    lifted1208 = new lifted1208();
    // The reference object itself is shared, not copied, so the inner strategy sees the value
    // bound here.
    lifted1208.expression = expression;
    tmpTerm58 = collect_all_1_0.instance.invoke(tmpCtx, tmpTerm58, lifted1208);
    if(tmpTerm58 == null) {
      return null;
    }
    return tmpTerm58;
  }
}
