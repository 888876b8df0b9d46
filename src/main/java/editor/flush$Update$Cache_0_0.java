package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class flush$Update$Cache_0_0 extends Strategy
{ 
  public static flush$Update$Cache_0_0 instance = new flush$Update$Cache_0_0();

  /**
   * Runs the updates cached in ModelDatabase(db, pending, extra) through execute$Updates$Now,
   * oldest first (cache$Update prepends), and gives ModelDatabase(db, [], extra). An empty cache
   * runs nothing. Fails on any other term and when the updates fail.
   */
  @Override public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    ITermFactory termFactory = context.getFactory();
    context.push("flushUpdateCache_0_0");
    if (term.getTermType() == IStrategoTerm.APPL && editor_2._consModelDatabase_3 == ((IStrategoAppl)term).getConstructor()
        && term.getSubterm(1).getTermType() == IStrategoTerm.LIST)
    { 
      IStrategoList updates = (IStrategoList)editor_2.constNil0;
      for (IStrategoList pending = (IStrategoList)term.getSubterm(1); !pending.isEmpty(); pending = pending.tail())
        updates = termFactory.makeListCons(pending.head(), updates);
      if (updates.isEmpty() || execute$Updates$Now_0_1.instance.invoke(context, term, updates) != null)
      { 
        term = termFactory.makeAppl(editor_2._consModelDatabase_3, term.getSubterm(0), editor_2.constNil0, term.getSubterm(2));
        context.popOnSuccess();
        return term;
      }
    }
    context.popOnFailure();
    return null;
  }
}
