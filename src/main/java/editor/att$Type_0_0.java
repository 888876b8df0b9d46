/*
 * Returns the second subterm (index 1) of an Att-constructor application; any other term fails
 * with null.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoConstructor;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class att$Type_0_0 extends Strategy 
{ 
  public static att$Type_0_0 instance = new att$Type_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    IStrategoTerm result = null;
lbl1201: {
    IStrategoTerm rememberedTerm1 = term;
    IStrategoConstructor ctor = null;
    // A non-application term gives a null ctor, so all three identical alternatives break out and
    // the failure path below is taken.
    ctor = term.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl)term).getConstructor() : null;
lbl1204: {
    if(ctor != editor_2._consAtt_3) break lbl1204;
    term = term.getSubterm(1);
    result = term;
    break lbl1201;
  }
    term = rememberedTerm1;
lbl1206: {
lbl1207: {
    if(ctor != editor_2._consAtt_3) break lbl1207;
    term = term.getSubterm(1);
    result = term;
    break lbl1201;
  }
    term = rememberedTerm1;
lbl1209: {
lbl1210: {
    if(ctor != editor_2._consAtt_3) break lbl1210;
    term = term.getSubterm(1);
    result = term;
    break lbl1201;
  }
  }
  }
    // The context frame is pushed and popped only on failure, so success leaves the context stack
    // untouched.
    context.push("attType_0_0");
    context.popOnFailure();
    return null;
  }
    return result;
  }
}
