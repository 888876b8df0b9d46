package editor;

import java.util.Arrays;
import java.util.List;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoString;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.int_to_string_0_0;
import org.strategoxt.stratego_lib.real_to_string_0_0;
import org.strategoxt.stratego_lib.string_to_int_0_0;

public class prim$Value$Migration_0_0 extends Strategy
{ 
  public static prim$Value$Migration_0_0 instance = new prim$Value$Migration_0_0();

  private static final List<String> TEXT_TYPES = Arrays.asList("String", "Email", "Secret", "URL", "Text", "WikiText");

  /**
   * Converts a value for a change of its attribute's primitive type, on ((from, to), v), where
   * from and to are PrimType(Name(n)) terms or the names n. The same type keeps v; a string type
   * (String, Email, Secret, URL, Text, WikiText) takes the text of v; Int takes the number in v
   * (an int, or a string such as "42"). Any other change, or a value that does not convert,
   * fails.
   */
  @Override public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    context.push("primValueMigration_0_0");
    if (term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 2 && term.getSubterm(0).getTermType() == IStrategoTerm.TUPLE)
    { 
      String from = typeName(term.getSubterm(0).getSubterm(0)), to = typeName(term.getSubterm(0).getSubterm(1));
      IStrategoTerm value = term.getSubterm(1);
      term = null;
      if (to == null) {}
      else if (to.equals(from)) term = value;
      else if (TEXT_TYPES.contains(to))
      { 
        if (value.getTermType() == IStrategoTerm.STRING) term = value;
        else if ((term = int_to_string_0_0.instance.invoke(context, value)) == null) term = real_to_string_0_0.instance.invoke(context, value);
      }
      else if (to.equals("Int"))
      { 
        if (value.getTermType() == IStrategoTerm.INT) term = value;
        else if (value.getTermType() == IStrategoTerm.STRING) term = string_to_int_0_0.instance.invoke(context, value);
      }
      if (term != null)
      { 
        context.popOnSuccess();
        return term;
      }
    }
    context.popOnFailure();
    return null;
  }

  private static String typeName(IStrategoTerm type)
  {
    if (type.getTermType() == IStrategoTerm.APPL && editor_2._consPrimType_1 == ((IStrategoAppl)type).getConstructor())
      type = type.getSubterm(0).getSubtermCount() == 1 ? type.getSubterm(0).getSubterm(0) : type;
    return type.getTermType() == IStrategoTerm.STRING ? ((IStrategoString)type).stringValue() : null;
  }
}
