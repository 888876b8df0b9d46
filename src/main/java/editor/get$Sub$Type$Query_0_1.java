package editor;

import java.util.ArrayList;
import java.util.List;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class get$Sub$Type$Query_0_1 extends Strategy
{ 
  public static get$Sub$Type$Query_0_1 instance = new get$Sub$Type$Query_0_1();

  /**
   * The condition on the model database (model-database.sql) that selects the stored objects of a
   * type and of the sub types listed in sub: Type(Name("A"), _) with ["B"] gives
   * "`Object`.`type` IN ('A', 'B')". It follows const39 and const50 in the queries and updates.
   */
  @Override public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm sub)
  {
    context.push("getSubTypeQuery_0_1");
    List<IStrategoTerm> names = typeNames(context, term, sub);
    if (names == null)
    { 
      context.popOnFailure();
      return null;
    }
    StringBuilder query = new StringBuilder("`Object`.`type` IN (");
    for (int i = 0; i < names.size(); i++)
      query.append(i == 0 ? "" : ", ").append(lifted1090.sqlValue(names.get(i)));
    term = context.getFactory().makeString(query.append(")").toString());
    context.popOnSuccess();
    return term;
  }

  /**
   * The name of the type (a Type or SubType term) followed by the names in sub, a list of name
   * strings or Type/SubType terms ([] when the type has no sub types); null when one has no name.
   */
  static List<IStrategoTerm> typeNames(Context context, IStrategoTerm type, IStrategoTerm sub)
  {
    List<IStrategoTerm> names = new ArrayList<IStrategoTerm>();
    IStrategoTerm name = type$Name_0_0.instance.invoke(context, type);
    if (name == null || sub.getTermType() != IStrategoTerm.LIST) return null;
    names.add(name);
    for (IStrategoList l = (IStrategoList)sub; !l.isEmpty(); l = l.tail())
    { 
      name = l.head().getTermType() == IStrategoTerm.STRING ? l.head() : type$Name_0_0.instance.invoke(context, l.head());
      if (name == null) return null;
      names.add(name);
    }
    return names;
  }
}
