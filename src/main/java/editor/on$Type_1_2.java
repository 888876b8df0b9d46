package editor;

import java.util.ArrayList;
import java.util.List;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang._Id;

public class on$Type_1_2 extends Strategy
{ 
  public static on$Type_1_2 instance = new on$Type_1_2();

  /** How many object ids one get$Fixed$Ids query reads from the model database. */
  private static final int PAGE = 100;

  /**
   * Applies s to every object of type and of the sub types in sub (names or Type/SubType terms,
   * see get$Sub$Type$Query) and keeps the other objects. An object is T(id, atts) with one
   * (name, value) pair per value. The objects are a list, Model(list), or stored in the model
   * database of ModelDatabase(db, pending, extra) (model-database.sql): there they are read page
   * by page through get$Fixed$Ids, each built with the type's constructor, and the `Attribute` rows
   * of each object that s changed are replaced by a Delete and an Insert update, cached and then
   * flushed. Fails when s fails on an object of the type.
   */
  public IStrategoTerm invoke(Context context, IStrategoTerm term, Strategy s, IStrategoTerm type, IStrategoTerm sub)
  {
    ITermFactory termFactory = context.getFactory();
    context.push("onType_1_2");
    List<IStrategoTerm> names = get$Sub$Type$Query_0_1.typeNames(context, type, sub);
    IStrategoTerm result = null;
    if (names != null && term.getTermType() == IStrategoTerm.LIST)
      result = onObjects(context, (IStrategoList)term, s, names);
    else if (names != null && term.getTermType() == IStrategoTerm.APPL && editor_2._consModel_1 == ((IStrategoAppl)term).getConstructor())
    { 
      result = Term.checkListTail(term.getSubterm(0)) == null ? null : onObjects(context, (IStrategoList)term.getSubterm(0), s, names);
      if (result != null) result = termFactory.annotateTerm(termFactory.makeAppl(editor_2._consModel_1, result), term.getAnnotations());
    }
    else if (names != null && is$Model$Database_0_0.instance.invoke(context, term) != null)
      result = onDatabase(context, term, s, type, sub, names.get(0));
    if (result == null)
    { 
      context.popOnFailure();
      return null;
    }
    context.popOnSuccess();
    return result;
  }

  private static IStrategoTerm onObjects(Context context, IStrategoList objects, Strategy s, List<IStrategoTerm> names)
  {
    List<IStrategoTerm> done = new ArrayList<IStrategoTerm>();
    for (; !objects.isEmpty(); objects = objects.tail())
    { 
      IStrategoTerm object = objects.head();
      if (object.getTermType() == IStrategoTerm.APPL && names.contains(context.getFactory().makeString(((IStrategoAppl)object).getConstructor().getName()))
          && (object = s.invoke(context, object)) == null)
        return null;
      done.add(object);
    }
    IStrategoList result = (IStrategoList)editor_2.constNil0;
    for (int i = done.size() - 1; i >= 0; i--)
      result = context.getFactory().makeListCons(done.get(i), result);
    return result;
  }

  private static IStrategoTerm onDatabase(Context context, IStrategoTerm db, Strategy s, IStrategoTerm type, IStrategoTerm sub, IStrategoTerm typeName)
  {
    ITermFactory termFactory = context.getFactory();
    for (int offset = 0, read = PAGE; db != null && read == PAGE; offset += PAGE)
    { 
      // the sub-type query of get$Fixed$Ids covers the type and its sub types
      IStrategoTerm ids = get$Fixed$Ids_1_4.instance.invoke(context, db, _Id.instance, type, sub, termFactory.makeInt(offset), termFactory.makeInt(PAGE));
      if (Term.checkListTail(ids) == null) return null;
      read = 0;
      for (IStrategoList rows = (IStrategoList)ids; db != null && !rows.isEmpty(); rows = rows.tail(), read++)
        db = onStoredObject(context, db, s, typeName, rows.head());
    }
    return db == null ? null : flush$Update$Cache_0_0.instance.invoke(context, db);
  }

  private static IStrategoTerm onStoredObject(Context context, IStrategoTerm db, Strategy s, IStrategoTerm typeName, IStrategoTerm row)
  {
    ITermFactory termFactory = context.getFactory();
    IStrategoTerm id = row.getTermType() == IStrategoTerm.LIST && !((IStrategoList)row).isEmpty() ? ((IStrategoList)row).head() : row;
    IStrategoTerm values = execute$Query_0_1.instance.invoke(context, db, termFactory.makeString("SELECT `name`, `value` FROM `Attribute` WHERE `object` = " + lifted1090.sqlValue(id) + ";"));
    if (Term.checkListTail(values) == null) return null;
    List<IStrategoTerm> atts = new ArrayList<IStrategoTerm>();
    for (IStrategoList l = (IStrategoList)values; !l.isEmpty(); l = l.tail())
    { 
      if (l.head().getTermType() != IStrategoTerm.LIST || l.head().getSubtermCount() != 2) return null;
      IStrategoList column = (IStrategoList)l.head();
      atts.add(termFactory.makeTuple(column.head(), column.tail().head()));
    }
    IStrategoTerm object = context.invokePrimitive("SSL_mkterm", db, Term.NO_STRATEGIES, new IStrategoTerm[]{typeName,
        termFactory.makeListCons(id, termFactory.makeListCons(termFactory.makeList(atts.toArray(new IStrategoTerm[0])), (IStrategoList)editor_2.constNil0))});
    IStrategoTerm changed = object == null ? null : s.invoke(context, object);
    if (changed == null || changed.getSubtermCount() != 2 || Term.checkListTail(changed.getSubterm(1)) == null) return null;
    if (changed.match(object)) return db;
    List<IStrategoTerm> rows = new ArrayList<IStrategoTerm>();
    for (IStrategoList l = (IStrategoList)changed.getSubterm(1); !l.isEmpty(); l = l.tail())
    { 
      if (l.head().getTermType() != IStrategoTerm.TUPLE || l.head().getSubtermCount() != 2) return null;
      rows.add(termFactory.makeTuple(id, l.head().getSubterm(0), l.head().getSubterm(1)));
    }
    db = execute$Update_0_1.instance.invoke(context, db, termFactory.makeAppl(editor_2._consDelete_1, termFactory.makeList(id)));
    if (db != null && !rows.isEmpty())
      db = execute$Update_0_1.instance.invoke(context, db, termFactory.makeAppl(editor_2._consInsert_1, termFactory.makeList(rows.toArray(new IStrategoTerm[0]))));
    return db;
  }
}
