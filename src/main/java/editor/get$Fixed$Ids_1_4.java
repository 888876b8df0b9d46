/*
 * Builds a query list from a type and two integers, runs it through execute$Query against the
 * input term and returns what that query yields. The useSubType strategy acts only as a switch.
 * When it succeeds on the input, the type part of the query comes from get$Sub$Type$Query of type
 * and subType, with one pair of fixed fragments. Otherwise it comes from type$Name of type, with
 * another pair. Both numbers become strings through int_to_string and sit at the same positions in
 * either form. The sequence is repeated as separate attempts, each restarting from the saved input
 * with its bindings cleared, and the first success leaves the labelled block.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.int_to_string_0_0;

public class get$Fixed$Ids_1_4 extends Strategy 
{ 
  /**
   * A single shared instance serves every call, since invoke keeps all of its working state in
   * local variables.
   */
  public static get$Fixed$Ids_1_4 instance = new get$Fixed$Ids_1_4();

  /**
   * term is the subject the query runs against. A failure of int_to_string on either number fails
   * the current attempt.
   */
  public IStrategoTerm invoke(Context context, IStrategoTerm term, Strategy useSubType, IStrategoTerm type, IStrategoTerm subType, IStrategoTerm firstNumber, IStrategoTerm secondNumber) 
  {
    ITermFactory termFactory = context.getFactory();
    // The frame pushed here must be popped exactly once: by popOnSuccess at the end, or by
    // popOnFailure before each return of null.
    context.push("getFixedIds_1_4");
    // Kept so that every attempt restarts from the caller's term, because each call overwrites
    // term.
    IStrategoTerm original = term;
    IStrategoTerm subject = null;
    IStrategoTerm typeName = null;
    IStrategoTerm firstString = null;
    IStrategoTerm subTypeQuery = null;
    // The query is attempted up to five times; only the last failed attempt fails the strategy.
    found:
    {
      // Saves the input as the query subject before term is replaced by strategy results.
      subject = term;
      // Only whether useSubType fails matters here. Its result is discarded, because the next call
      // reads type rather than term.
      term = useSubType.invoke(context, term);
      if (term == null)
      {
        // Plain branch: the type part of the query is type$Name applied to type.
        term = type$Name_0_0.instance.invoke(context, type);
        if (term != null)
        {
          typeName = term;
          // For firstNumber 3 and secondNumber 10, the two strings become "3" and "10" and take
          // the fourth and sixth places of the query list.
          term = int_to_string_0_0.instance.invoke(context, firstNumber);
          if (term != null)
          {
            firstString = term;
            term = int_to_string_0_0.instance.invoke(context, secondNumber);
            if (term != null)
            {
              // The nested makeListCons calls yield const41, typeName, const40, firstString,
              // const23 and the second string, followed by the elements of the list constCons13.
              // At this point term still holds the second string.
              term = termFactory.makeListCons(editor_2.const41, termFactory.makeListCons(typeName, termFactory.makeListCons(editor_2.const40, termFactory.makeListCons(firstString, termFactory.makeListCons(editor_2.const23, termFactory.makeListCons(term, (IStrategoList)editor_2.constCons13))))));
              // The query runs with the saved input as current term and the list as argument. A
              // null result means this attempt failed, and control falls through to the next
              // reset.
              term = execute$Query_0_1.instance.invoke(context, subject, term);
              if (term != null)
              {
                break found;
              }
            }
          }
        }
      }
      else
      {
        // Subtype branch: the type part comes from get$Sub$Type$Query of type and subType instead
        // of type$Name.
        term = get$Sub$Type$Query_0_1.instance.invoke(context, type, subType);
        if (term != null)
        {
          subTypeQuery = term;
          term = int_to_string_0_0.instance.invoke(context, firstNumber);
          if (term != null)
          {
            firstString = term;
            term = int_to_string_0_0.instance.invoke(context, secondNumber);
            if (term != null)
            {
              // Same shape as the plain branch, except that the first three elements are const39,
              // the subtype query and const38.
              term = termFactory.makeListCons(editor_2.const39, termFactory.makeListCons(subTypeQuery, termFactory.makeListCons(editor_2.const38, termFactory.makeListCons(firstString, termFactory.makeListCons(editor_2.const23, termFactory.makeListCons(term, (IStrategoList)editor_2.constCons13))))));
              term = execute$Query_0_1.instance.invoke(context, subject, term);
              if (term != null)
              {
                break found;
              }
            }
          }
        }
      }
      // A failed call left term null, so the input is restored and the bindings are cleared.
      // Without this, the next attempt would start from null or see values left over from this
      // one.
      term = original;
      typeName = null;
      firstString = null;
      subTypeQuery = null;
      subject = term;
      term = useSubType.invoke(context, term);
      if (term == null)
      {
        term = type$Name_0_0.instance.invoke(context, type);
        if (term != null)
        {
          typeName = term;
          term = int_to_string_0_0.instance.invoke(context, firstNumber);
          if (term != null)
          {
            firstString = term;
            term = int_to_string_0_0.instance.invoke(context, secondNumber);
            if (term != null)
            {
              term = termFactory.makeListCons(editor_2.const41, termFactory.makeListCons(typeName, termFactory.makeListCons(editor_2.const40, termFactory.makeListCons(firstString, termFactory.makeListCons(editor_2.const23, termFactory.makeListCons(term, (IStrategoList)editor_2.constCons13))))));
              term = execute$Query_0_1.instance.invoke(context, subject, term);
              if (term != null)
              {
                break found;
              }
            }
          }
        }
      }
      else
      {
        term = get$Sub$Type$Query_0_1.instance.invoke(context, type, subType);
        if (term != null)
        {
          subTypeQuery = term;
          term = int_to_string_0_0.instance.invoke(context, firstNumber);
          if (term != null)
          {
            firstString = term;
            term = int_to_string_0_0.instance.invoke(context, secondNumber);
            if (term != null)
            {
              term = termFactory.makeListCons(editor_2.const39, termFactory.makeListCons(subTypeQuery, termFactory.makeListCons(editor_2.const38, termFactory.makeListCons(firstString, termFactory.makeListCons(editor_2.const23, termFactory.makeListCons(term, (IStrategoList)editor_2.constCons13))))));
              term = execute$Query_0_1.instance.invoke(context, subject, term);
              if (term != null)
              {
                break found;
              }
            }
          }
        }
      }
      term = original;
      typeName = null;
      firstString = null;
      subTypeQuery = null;
      subject = term;
      term = useSubType.invoke(context, term);
      if (term == null)
      {
        term = type$Name_0_0.instance.invoke(context, type);
        if (term != null)
        {
          typeName = term;
          term = int_to_string_0_0.instance.invoke(context, firstNumber);
          if (term != null)
          {
            firstString = term;
            term = int_to_string_0_0.instance.invoke(context, secondNumber);
            if (term != null)
            {
              term = termFactory.makeListCons(editor_2.const41, termFactory.makeListCons(typeName, termFactory.makeListCons(editor_2.const40, termFactory.makeListCons(firstString, termFactory.makeListCons(editor_2.const23, termFactory.makeListCons(term, (IStrategoList)editor_2.constCons13))))));
              term = execute$Query_0_1.instance.invoke(context, subject, term);
              if (term != null)
              {
                break found;
              }
            }
          }
        }
      }
      else
      {
        term = get$Sub$Type$Query_0_1.instance.invoke(context, type, subType);
        if (term != null)
        {
          subTypeQuery = term;
          term = int_to_string_0_0.instance.invoke(context, firstNumber);
          if (term != null)
          {
            firstString = term;
            term = int_to_string_0_0.instance.invoke(context, secondNumber);
            if (term != null)
            {
              term = termFactory.makeListCons(editor_2.const39, termFactory.makeListCons(subTypeQuery, termFactory.makeListCons(editor_2.const38, termFactory.makeListCons(firstString, termFactory.makeListCons(editor_2.const23, termFactory.makeListCons(term, (IStrategoList)editor_2.constCons13))))));
              term = execute$Query_0_1.instance.invoke(context, subject, term);
              if (term != null)
              {
                break found;
              }
            }
          }
        }
      }
      term = original;
      typeName = null;
      firstString = null;
      subTypeQuery = null;
      subject = term;
      term = useSubType.invoke(context, term);
      if (term == null)
      {
        term = type$Name_0_0.instance.invoke(context, type);
        if (term != null)
        {
          typeName = term;
          term = int_to_string_0_0.instance.invoke(context, firstNumber);
          if (term != null)
          {
            firstString = term;
            term = int_to_string_0_0.instance.invoke(context, secondNumber);
            if (term != null)
            {
              term = termFactory.makeListCons(editor_2.const41, termFactory.makeListCons(typeName, termFactory.makeListCons(editor_2.const40, termFactory.makeListCons(firstString, termFactory.makeListCons(editor_2.const23, termFactory.makeListCons(term, (IStrategoList)editor_2.constCons13))))));
              term = execute$Query_0_1.instance.invoke(context, subject, term);
              if (term != null)
              {
                break found;
              }
            }
          }
        }
      }
      else
      {
        term = get$Sub$Type$Query_0_1.instance.invoke(context, type, subType);
        if (term != null)
        {
          subTypeQuery = term;
          term = int_to_string_0_0.instance.invoke(context, firstNumber);
          if (term != null)
          {
            firstString = term;
            term = int_to_string_0_0.instance.invoke(context, secondNumber);
            if (term != null)
            {
              term = termFactory.makeListCons(editor_2.const39, termFactory.makeListCons(subTypeQuery, termFactory.makeListCons(editor_2.const38, termFactory.makeListCons(firstString, termFactory.makeListCons(editor_2.const23, termFactory.makeListCons(term, (IStrategoList)editor_2.constCons13))))));
              term = execute$Query_0_1.instance.invoke(context, subject, term);
              if (term != null)
              {
                break found;
              }
            }
          }
        }
      }
      term = original;
      typeName = null;
      firstString = null;
      subTypeQuery = null;
      subject = term;
      term = useSubType.invoke(context, term);
      // The test is written the other way round here, but a success of useSubType still selects
      // the subtype query, as in the earlier attempts.
      if (term != null)
      {
        term = get$Sub$Type$Query_0_1.instance.invoke(context, type, subType);
        if (term == null)
        {
          // From here on, each failure pops the frame before returning null, which keeps the
          // context stack balanced.
          context.popOnFailure();
          return null;
        }
        subTypeQuery = term;
        term = int_to_string_0_0.instance.invoke(context, firstNumber);
        if (term == null)
        {
          context.popOnFailure();
          return null;
        }
        firstString = term;
        term = int_to_string_0_0.instance.invoke(context, secondNumber);
        if (term == null)
        {
          context.popOnFailure();
          return null;
        }
        term = termFactory.makeListCons(editor_2.const39, termFactory.makeListCons(subTypeQuery, termFactory.makeListCons(editor_2.const38, termFactory.makeListCons(firstString, termFactory.makeListCons(editor_2.const23, termFactory.makeListCons(term, (IStrategoList)editor_2.constCons13))))));
        term = execute$Query_0_1.instance.invoke(context, subject, term);
        if (term == null)
        {
          context.popOnFailure();
          return null;
        }
      }
      else
      {
        term = type$Name_0_0.instance.invoke(context, type);
        if (term == null)
        {
          context.popOnFailure();
          return null;
        }
        typeName = term;
        term = int_to_string_0_0.instance.invoke(context, firstNumber);
        if (term == null)
        {
          context.popOnFailure();
          return null;
        }
        firstString = term;
        term = int_to_string_0_0.instance.invoke(context, secondNumber);
        if (term == null)
        {
          context.popOnFailure();
          return null;
        }
        term = termFactory.makeListCons(editor_2.const41, termFactory.makeListCons(typeName, termFactory.makeListCons(editor_2.const40, termFactory.makeListCons(firstString, termFactory.makeListCons(editor_2.const23, termFactory.makeListCons(term, (IStrategoList)editor_2.constCons13))))));
        term = execute$Query_0_1.instance.invoke(context, subject, term);
        if (term == null)
        {
          context.popOnFailure();
          return null;
        }
      }
    }
    // Reached only through break found; term holds the execute$Query result of the attempt that
    // succeeded.
    context.popOnSuccess();
    return term;
  }
  
}
