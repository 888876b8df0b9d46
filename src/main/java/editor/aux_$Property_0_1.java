/*
 * Maps a string term to a constant from editor_2. The input is compared against three fixed keys
 * in turn, and the constant for the first one that matches is returned. A non-string term, or a
 * string equal to none of the keys, fails with null.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoString;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class aux_$Property_0_1 extends Strategy 
{ 
   public static aux_$Property_0_1 instance = new aux_$Property_0_1();

   @Override
   public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm var_Property_0_1) 
   { 
      {
         IStrategoTerm auxListLit_0;
         IStrategoTerm auxListLit_1;
         
         // Maps each known key string to its constant term
         if(term.getTermType() == IStrategoTerm.STRING)
          if("b31aee926a311719ec4478ab32ce8949".equals(((IStrategoString )term).stringValue()))
            {
                return editor_2.const394;
            }
         // These two variables are aliases of the same input term, so each later comparison still
         // tests the original string.
         auxListLit_0 = term;
         if(auxListLit_0.getTermType() == IStrategoTerm.STRING)
          if("a673fe0b13a9a28ffe3621169ecddf09".equals(((IStrategoString )auxListLit_0).stringValue()))
            {
                return editor_2.const395;
            }
         auxListLit_1 = auxListLit_0;
         if(auxListLit_1.getTermType() == IStrategoTerm.STRING)
          if("278a277fda235205d012190cb1fa5b64".equals(((IStrategoString )auxListLit_1).stringValue()))
            {
                // The third key maps to const120, not to a constant next to const394 and const395.
                return editor_2.const120;
            }
         context.push("aux_Property_0_1");
         context.popOnFailure();
         return null;
      }
   }
}
