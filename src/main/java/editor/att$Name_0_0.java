/*
 * Returns the inner argument of a Name-constructor application that sits as the first subterm of
 * an Att-constructor application. In all other cases it fails with null: a non-application input,
 * a different constructor, or an Att whose first subterm is not a Name. The three alternatives
 * apply the same test one after another.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoConstructor;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class att$Name_0_0 extends Strategy 
{ 
  public static att$Name_0_0 instance = new att$Name_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    IStrategoTerm result = null;
lbl1164: {
    IStrategoTerm rememberedTerm1 = term;
    IStrategoConstructor ctor = null;
    // ctor stays null for any term that is not an application, so every constructor comparison
    // below fails without an unsafe cast.
    ctor = term.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl)term).getConstructor() : null;
lbl1167: {
    if(ctor != editor_2._consAtt_3) break lbl1167;
lbl1169: {
    IStrategoTerm t = null, t1 = null;
    t1 = term.getSubterm(0);
    if(t1.getTermType() != IStrategoTerm.APPL) break lbl1169;
    if(editor_2._consName_1 != ((IStrategoAppl)t1).getConstructor()) break lbl1169;
    t = t1.getSubterm(0);
    term = t;
    result = term;
    break lbl1164;
  }
    // The input is restored because term was rebound only inside a successful match.
    term = rememberedTerm1;
  }
lbl1176: {
lbl1177: {
    if(ctor != editor_2._consAtt_3) break lbl1177;
lbl1179: {
    IStrategoTerm t = null, t1 = null;
    t1 = term.getSubterm(0);
    if(t1.getTermType() != IStrategoTerm.APPL) break lbl1179;
    if(editor_2._consName_1 != ((IStrategoAppl)t1).getConstructor()) break lbl1179;
    t = t1.getSubterm(0);
    term = t;
    result = term;
    break lbl1164;
  }
    term = rememberedTerm1;
  }
  }
lbl1187: {
lbl1188: {
    if(ctor != editor_2._consAtt_3) break lbl1188;
lbl1190: {
    IStrategoTerm t = null, t1 = null;
    t1 = term.getSubterm(0);
    if(t1.getTermType() != IStrategoTerm.APPL) break lbl1190;
    if(editor_2._consName_1 != ((IStrategoAppl)t1).getConstructor()) break lbl1190;
    t = t1.getSubterm(0);
    term = t;
    result = term;
    break lbl1164;
  }
  }
  }
    // The frame is pushed only on this failure path and then popped at once, so a successful match
    // never touches the context stack.
    context.push("attName_0_0");
    context.popOnFailure();
    return null;
  }
    return result;
  }
}
