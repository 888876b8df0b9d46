/*
 * Creates a hashtable by calling the library's new_hashtable_0_2 with the fixed arguments
 * editor_2.const305 and editor_2.const306, and returns its result or fails when that call fails.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.new_hashtable_0_2;

public class new_gterm_hashtable_0_0 extends Strategy 
{

    public static new_gterm_hashtable_0_0 instance = new new_gterm_hashtable_0_0();

    @Override
    public IStrategoTerm invoke(Context context, IStrategoTerm term) 
    {
        
        context.push("new_gterm_hashtable_0_0");
        IStrategoTerm firstArg = null;IStrategoTerm input = null;
        // The input is saved and then restored unchanged, so new_hashtable_0_2 receives the
        // caller's term as its current term.
        input = term;
        firstArg = editor_2.const305;
        term = input;
        term = new_hashtable_0_2.instance.invoke(context, term, firstArg, editor_2.const306);
        if (term == null) 
        {
            context.popOnFailure();
            return null;
        }
        context.popOnSuccess();
        return term;
    }
    
}
