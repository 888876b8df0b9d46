/*
 * Runs strategy through lifted1307 inside dr_scope_1_1 from the Stratego library, which scopes the
 * dynamic rules named by editor_2.const313 around that body. If the scoped run fails, it is
 * retried once from the original input with a new body, and the strategy fails only when both runs
 * fail.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.dr_scope_1_1;

public class non$R$Conveyor_1_1 extends Strategy
{

    public static non$R$Conveyor_1_1 instance = new non$R$Conveyor_1_1();

    public IStrategoTerm invoke(Context context, IStrategoTerm term, Strategy strategy, IStrategoTerm refTerm) 
    {
        // Both attempts share this one reference to refTerm, while each attempt gets its own fresh
        // TermReference in v_457.
        TermReference reference = new TermReference(refTerm);
        context.push("nonRConveyor_1_1");
        IStrategoTerm original = term;TermReference firstRef = new TermReference();IStrategoTerm ruleNames = null;IStrategoTerm current = null;
        current = term;
        ruleNames = editor_2.const313;
        term = current;
        lifted1307 firstBody = new lifted1307();
        firstBody.y_577 = strategy;
        firstBody.z_577 = reference;
        firstBody.v_457 = firstRef;
        term = dr_scope_1_1.instance.invoke(context, term, firstBody, ruleNames);
        if (term == null) {
            // Restarts from the original input, because term is null after the failed run.
            term = original;TermReference secondRef = new TermReference();IStrategoTerm secondRuleNames = null;IStrategoTerm secondCurrent = null;
            secondCurrent = term;
            secondRuleNames = editor_2.const313;
            term = secondCurrent;
            lifted1307 secondBody = new lifted1307();
            secondBody.y_577 = strategy;
            secondBody.z_577 = reference;
            secondBody.v_457 = secondRef;
            term = dr_scope_1_1.instance.invoke(context, term, secondBody, secondRuleNames);
            if (term == null) {
                context.popOnFailure();
                return null;
            }
        }
        context.popOnSuccess();
        return term;
    }

}
