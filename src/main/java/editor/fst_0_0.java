/*
 * Implements a Stratego strategy that takes the first component of a term: a list's head or a
 * 2-tuple's first subterm. The term is tested against each shape in turn, and each failed test
 * restores the original term before the next one. A null return signals failure to the caller.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class fst_0_0 extends Strategy {

    /**
     * Shared instance through which callers invoke the strategy; the class keeps no per-call state
     * in fields.
     */
    public static fst_0_0 instance = new fst_0_0();

    @Override
    public IStrategoTerm invoke(Context context, IStrategoTerm term) {
        // Yields the head of a non-empty list or the first element of a pair; fails otherwise
        {
            IStrategoTerm input = term;
            IStrategoTerm result = null;
            // Emptiness is checked before head(), so [1,2] yields 1 while [] moves on to the tuple
            // test.
            if (term.getTermType() == IStrategoTerm.LIST && !((IStrategoList)term).isEmpty()) {
                result = ((IStrategoList)term).head();
                term = result;
            } else {
                term = input;

                IStrategoTerm input_ = term;
                IStrategoTerm result_ = null;
                // Only arity two matches: (a,b) yields a, but (a,b,c) falls through.
                if (term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 2) {
                    result_ = term.getSubterm(0);
                    term = result_;
                } else {
                    term = input_;

                    IStrategoTerm input__ = term;
                    IStrategoTerm result__ = null;
                    if (term.getTermType() == IStrategoTerm.LIST && !((IStrategoList)term).isEmpty()) {
                        result__ = ((IStrategoList)term).head();
                        term = result__;
                    } else {
                        term = input__;

                        IStrategoTerm result___ = null;
                        if (term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 2) {
                            result___ = term.getSubterm(0);
                            term = result___;
                        } else {
                            // Records the strategy name on the context's trace and pops it again
                            // before returning null.
                            context.push("fst_0_0");
                            context.popOnFailure();
                            return null;
                        }
                    }
                }
            }
        }

        return term;
    }
}
