package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class set$Att_0_3 extends Strategy
{ 
  public static set$Att_0_3 instance = new set$Att_0_3();

  /**
   * On an object T(id, atts), whose atts hold one (name, value) pair per value (the rows of the
   * model database's `Attribute` table), replaces the first pair (name, old) by (name, new):
   * P("a1", [("age", "7")]) with "age", "7", 7 gives P("a1", [("age", 7)]). Fails when the object
   * has no such pair.
   */
  @Override public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm name, IStrategoTerm oldValue, IStrategoTerm newValue)
  {
    ITermFactory termFactory = context.getFactory();
    context.push("setAtt_0_3");
    if (term.getTermType() == IStrategoTerm.APPL && term.getSubtermCount() == 2 && term.getSubterm(1).getTermType() == IStrategoTerm.LIST)
    { 
      IStrategoList before = (IStrategoList)editor_2.constNil0;
      for (IStrategoList atts = (IStrategoList)term.getSubterm(1); !atts.isEmpty(); atts = atts.tail())
      { 
        IStrategoTerm att = atts.head();
        if (att.getTermType() == IStrategoTerm.TUPLE && att.getSubtermCount() == 2 && name.match(att.getSubterm(0)) && oldValue.match(att.getSubterm(1)))
        { 
          IStrategoList result = termFactory.makeListCons(termFactory.makeTuple(name, newValue), atts.tail());
          for (; !before.isEmpty(); before = before.tail())
            result = termFactory.makeListCons(before.head(), result);
          term = termFactory.makeAppl(((IStrategoAppl)term).getConstructor(), term.getSubterm(0), result);
          context.popOnSuccess();
          return term;
        }
        before = termFactory.makeListCons(att, before);
      }
    }
    context.popOnFailure();
    return null;
  }
}
