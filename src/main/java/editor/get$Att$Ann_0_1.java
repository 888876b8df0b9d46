package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;

/**
 * Returns the first annotation whose constructor is named name, from an Att(_, _, anns) or from a
 * bare annotation list. For example, name "MinCard" on Att(Name("x"), t, [MinCard(1)]) gives
 * MinCard(1). Fails when there is none.
 */
public class get$Att$Ann_0_1 extends Strategy 
{ 
  public static get$Att$Ann_0_1 instance = new get$Att$Ann_0_1();

  @Override public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm name)
  {
    context.push("getAttAnn_0_1");
    if(term.getTermType() == IStrategoTerm.APPL && editor_2._consAtt_3 == ((IStrategoAppl)term).getConstructor())
      term = term.getSubterm(2);
    if(term.getTermType() == IStrategoTerm.LIST)
    {
      for(IStrategoList anns = (IStrategoList)term; !anns.isEmpty(); anns = anns.tail())
      {
        IStrategoTerm ann = anns.head();
        if(name.match(context.invokePrimitive("SSL_get_constructor", ann, Term.NO_STRATEGIES, new IStrategoTerm[]{ann})))
        {
          context.popOnSuccess();
          return ann;
        }
      }
    }
    context.popOnFailure();
    return null;
  }
}
