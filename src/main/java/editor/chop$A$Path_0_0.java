/*
 * Removes the first step from an APath term, so APath(Step(x, rest)) becomes APath(rest); any
 * other shape makes the strategy fail. The match is tried twice with the same outcome. A context
 * frame is pushed only on the failure path, just before it is popped.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoConstructor;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class chop$A$Path_0_0 extends Strategy 
{ 

  public static chop$A$Path_0_0 instance = new chop$A$Path_0_0();

  
  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  { 
    ITermFactory termFactory = context.getFactory();
    IStrategoTerm original = term;
    IStrategoConstructor cons = term.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl) term).getConstructor() : null;

    // Drop the first step of the path.
    if (cons == editor_2._consAPath_1)
    { IStrategoTerm path;
	// The second subterm of the first step is the remaining path and becomes the only child of the
	// new APath.
	IStrategoTerm step = term.getSubterm(0);
	if (step.getTermType()==IStrategoTerm.APPL && editor_2._consStep_2 == ((IStrategoAppl)step).getConstructor())
	   { path = step.getSubterm(1);
	   return 
	   termFactory.makeAppl(editor_2._consAPath_1, path);
	  }
	term = original;
    }

    if (cons == editor_2._consAPath_1)
    { IStrategoTerm path;
	IStrategoTerm step = term.getSubterm(0);
	if (step.getTermType()==IStrategoTerm.APPL && editor_2._consStep_2 == ((IStrategoAppl)step).getConstructor())
		{ path = step.getSubterm(1);
			return termFactory.makeAppl(editor_2._consAPath_1, path);
	   }
    }

    
    // The push sits directly before popOnFailure, so the frame stack stays balanced; success
    // returns earlier without touching it.
    context.push("chopAPath_0_0");

    context.popOnFailure();
    return null;
  }
}
