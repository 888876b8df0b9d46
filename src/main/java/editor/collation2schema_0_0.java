/*
 * Maps a collation name string to a schema constant: "binary", "unicode" and "unicode_limited"
 * each yield their own constant, and any other term, including a non-string, makes the strategy
 * fail.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoString;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class collation2schema_0_0 extends Strategy 
{ 
  public static collation2schema_0_0 instance = new collation2schema_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) 
    { 
    IStrategoTerm tmpterm_67 = null;
    tmpterm_67 = term;
    // Matching compares exact string values, so any difference in case or whitespace falls through
    // to failure.
    if(term.getTermType() == IStrategoTerm.STRING && "binary".equals(((IStrategoString)term).stringValue()))
    { 
      term = editor_2.const253;
    }
    else 
    { 
      term = tmpterm_67;
      IStrategoTerm tmpterm_68 = term;
      if(term.getTermType() == IStrategoTerm.STRING && "unicode".equals(((IStrategoString)term).stringValue()))
      { 
        term = editor_2.const254;
      }
      else 
      { 
        term = tmpterm_68;
        if(term.getTermType() != IStrategoTerm.STRING || !"unicode_limited".equals(((IStrategoString)term).stringValue()))
        { 
          // the frame is only pushed when reporting a failure
          context.push("collation2schema_0_0");
          context.popOnFailure();
          return null;
        }
        // Success returns the constant directly, with no trace frame pushed or popped.
        term = editor_2.const255;
      }
    }
    return term; 
  }

}
