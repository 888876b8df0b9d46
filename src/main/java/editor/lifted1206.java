/*
 * Evaluates the bound expression against the input. eval_0_1 runs with expression.value as its
 * current term and the input node as its term argument.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class lifted1206 extends Strategy 
{ 
  TermReference expression;

  @Override
  public IStrategoTerm invoke(Context tmpCtx, IStrategoTerm tmpTerm57)
  { 
    IStrategoTerm enode;
    enode = null;
    enode = tmpTerm57;
    // An unbound expression (null value) makes the strategy fail with null.
    if(expression.value != null) {
      tmpTerm57 = eval_0_1.instance.invoke(tmpCtx, expression.value, enode);
      if(tmpTerm57 != null) {
        return tmpTerm57;
      }
    }
    return null;
  }
}
