/*
 * Maps a type term to a column type string, using the annotations for length and collation.
 * PrimType names are tested in a fixed order, and each alternative restores the input before the
 * next. String and Text build strings that include a collation from m3$Collation2schema. Bool,
 * DateTime, Date, Int and Image return fixed constants, and Email, Secret, URL and WikiText
 * re-invoke this strategy on the constant terms constPrimType2 or constPrimType3. A DeclType term
 * maps to const251; any other term fails, including a PrimType with an unlisted name, and scope is
 * only passed on to the recursive calls.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoConstructor;
import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoString;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.concat_strings_0_0;
import org.strategoxt.stratego_lib.int_to_string_0_0;
import org.strategoxt.stratego_lib.report_failure_1_0;
import org.strategoxt.stratego_lib.try_1_0;

public class m3$Type2schema_0_2 extends Strategy
{ 

  public static m3$Type2schema_0_2 instance = new m3$Type2schema_0_2();

  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm scope, IStrategoTerm annotations)
  { final ITermFactory termFactory = context.getFactory();

    context.push("m3Type2schema_0_2");
    IStrategoTerm input = term;
    // This is null for non-application terms, so such inputs pass every test and fail at the final
    // DeclType check.
    IStrategoConstructor constructor = IStrategoTerm.APPL == term.getTermType() ? ((IStrategoAppl)term).getConstructor() : null;
    matched:
    {
      if (constructor == editor_2._consPrimType_1)
      { 
        IStrategoTerm length = (IStrategoTerm) null;
        IStrategoTerm collation = (IStrategoTerm) null;
        IStrategoTerm original = (IStrategoTerm) null;
        IStrategoTerm lengthString = (IStrategoTerm) null;
        IStrategoTerm result = (IStrategoTerm) null;
        IStrategoTerm nameTerm = term.getSubterm(0);
        stringCase:
        {
          if (IStrategoTerm.APPL == nameTerm.getTermType() && editor_2._consName_1 == ((IStrategoAppl)nameTerm).getConstructor())
          { 
            IStrategoTerm name = nameTerm.getSubterm(0);
            if (IStrategoTerm.STRING == name.getTermType() && "String".equals(((IStrategoString)name).stringValue()))
            { 
              original = term;
              IStrategoTerm saved = term;
              term = annotations;
              IStrategoTerm annotationsArg = (IStrategoTerm) null;
              annotationsArg = term;
              // The length comes from the const238 annotation and defaults to const239 when
              // absent, so this lookup never makes the String case fail.
              term = get$Att$Ann$Value_0_1.instance.invoke(context, annotationsArg, editor_2.const238);
              if (term == null) {term = editor_2.const239;}
              length = term;
              // The collation is also read from the annotation list; m3$Collation2schema_0_0
              // supplies a default when no collation annotation converts.
              term = m3$Collation2schema_0_0.instance.invoke(context, annotations);
              if (term == null)
              { 
                // report the failing term together with the current stack trace
                term = saved;
                TermReference failed = new TermReference();
                // failed binds to the PrimType term; if the report returns, collation stays null
                // and the String case yields nothing, so control passes through alternatives that
                // cannot match String and ends in failure.
                if (failed.value == null) failed.value = term; else if (failed.value != term && !failed.value.match(term)) break stringCase; term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS); if (term == null) break stringCase; {
                lifted1068 reporter = new lifted1068();
                reporter.j_373 = failed;
                term = report_failure_1_0.instance.invoke(context, term, reporter);
                if (term == null) break stringCase;}
              } else collation = term;
              term = original;
              result = original;
              // try leaves a non-integer length unchanged, so either form ends up between const243
              // and const242; for example, the int 80 becomes the string 80 before the collation
              // and the constCons52 pieces are appended.
              if (length != null) {term = try_1_0.instance.invoke(context, length, int_to_string_0_0.instance); if (term != null) {lengthString = term; term = result; if (collation != null) {term = (IStrategoTerm) termFactory.makeListCons(editor_2.const243, termFactory.makeListCons(lengthString, termFactory.makeListCons(editor_2.const242, termFactory.makeListCons(collation, (IStrategoList)editor_2.constCons52)))); term = concat_strings_0_0.instance.invoke(context, term); if (term != null) break matched;}}}
            } 
          } 
        }
        term = input;
      } 
      if (constructor == editor_2._consPrimType_1)
      { 
        IStrategoTerm nameTerm = term.getSubterm(0);
        if (IStrategoTerm.APPL == nameTerm.getTermType() && editor_2._consName_1 == ((IStrategoAppl)nameTerm).getConstructor())
        { 
          IStrategoTerm name = nameTerm.getSubterm(0);
          if (IStrategoTerm.STRING == name.getTermType() && "Email".equals(((IStrategoString)name).stringValue()))
          { 
            // Re-entering invoke pushes a nested frame, and Email gives the same result as
            // constPrimType2 would with the same annotations; Secret and URL below do the same.
            term = invoke(context, editor_2.constPrimType2, scope, annotations);
            if (term != null) break matched;
          } 
        } 
        term = input;
      } 
      if (constructor == editor_2._consPrimType_1)
      { 
        IStrategoTerm nameTerm = term.getSubterm(0);
        if (IStrategoTerm.APPL == nameTerm.getTermType() && editor_2._consName_1 == ((IStrategoAppl)nameTerm).getConstructor())
        { 
          IStrategoTerm name = nameTerm.getSubterm(0);
          if (IStrategoTerm.STRING == name.getTermType() && "Secret".equals(((IStrategoString)name).stringValue()))
          { 
            term = invoke(context, editor_2.constPrimType2, scope, annotations);
            if (term != null) break matched;
          } 
        } 
        term = input;
      } 
      if (constructor == editor_2._consPrimType_1)
      { 
        IStrategoTerm nameTerm = term.getSubterm(0);
        if (IStrategoTerm.APPL == nameTerm.getTermType() && editor_2._consName_1 == ((IStrategoAppl)nameTerm).getConstructor())
        { 
          IStrategoTerm name = nameTerm.getSubterm(0);
          if (IStrategoTerm.STRING == name.getTermType() && "URL".equals(((IStrategoString)name).stringValue()))
          { 
            term = invoke(context, editor_2.constPrimType2, scope, annotations);
            if (term != null) break matched;
          } 
        } 
        term = input;
      } 
      if (constructor == editor_2._consPrimType_1)
      { 
        IStrategoTerm nameTerm = term.getSubterm(0);
        if (IStrategoTerm.APPL == nameTerm.getTermType() && editor_2._consName_1 == ((IStrategoAppl)nameTerm).getConstructor())
        { 
          IStrategoTerm name = nameTerm.getSubterm(0);
          if (IStrategoTerm.STRING == name.getTermType() && "Bool".equals(((IStrategoString)name).stringValue()))
          { 
            // Bool reads no annotations; the constant is returned as is.
            term = editor_2.const244;
            break matched;
          } 
        } 
        term = input;
      } 
      if (constructor == editor_2._consPrimType_1)
      { 
        IStrategoTerm collation = (IStrategoTerm) null;
        IStrategoTerm original = (IStrategoTerm) null;
        IStrategoTerm nameTerm = term.getSubterm(0);
        textCase:
        {
          if (IStrategoTerm.APPL == nameTerm.getTermType() && editor_2._consName_1 == ((IStrategoAppl)nameTerm).getConstructor())
          { 
            IStrategoTerm name = nameTerm.getSubterm(0);
            if (IStrategoTerm.STRING == name.getTermType() && "Text".equals(((IStrategoString)name).stringValue()))
            { 
              original = term;
              IStrategoTerm saved = term;
              // Text uses only the collation, not the length annotation.
              term = m3$Collation2schema_0_0.instance.invoke(context, annotations);
              if (term == null)
              { 
                // report the failing term together with the current stack trace
                term = saved;
                TermReference failed = new TermReference();
                // As in the String case, if the report returns, collation stays null and the later
                // alternatives cannot match Text, so the strategy fails.
                if (failed.value == null) failed.value = term; else if (failed.value != term && !failed.value.match(term)) break textCase; term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS); if (term == null) break textCase; {
                lifted1070 reporter = new lifted1070();
                reporter.q_372 = failed;
                term = report_failure_1_0.instance.invoke(context, term, reporter);
                if (term == null) break textCase;}
              } else collation = term;
              term = original;
              // The result is const245 followed by the collation string.
              if (collation != null) {term = (IStrategoTerm) termFactory.makeListCons(editor_2.const245, termFactory.makeListCons(collation, (IStrategoList)editor_2.constNil0)); term = concat_strings_0_0.instance.invoke(context, term); if (term != null) break matched;}
            } 
          } 
        }
        term = input;
      } 
      if (constructor == editor_2._consPrimType_1)
      { 
        IStrategoTerm nameTerm = term.getSubterm(0);
        if (IStrategoTerm.APPL == nameTerm.getTermType() && editor_2._consName_1 == ((IStrategoAppl)nameTerm).getConstructor())
        { 
          IStrategoTerm name = nameTerm.getSubterm(0);
          if (IStrategoTerm.STRING == name.getTermType() && "WikiText".equals(((IStrategoString)name).stringValue()))
          { 
            // WikiText takes the same recursive route as Email, but through constPrimType3.
            term = invoke(context, editor_2.constPrimType3, scope, annotations);
            if (term != null) break matched;
          } 
        } 
        term = input;
      } 
      if (constructor == editor_2._consPrimType_1)
      { 
        IStrategoTerm nameTerm = term.getSubterm(0);
        if (IStrategoTerm.APPL == nameTerm.getTermType() && editor_2._consName_1 == ((IStrategoAppl)nameTerm).getConstructor())
        { 
          IStrategoTerm name = nameTerm.getSubterm(0);
          // Names are compared with equals, so matching is exact and case-sensitive.
          if (IStrategoTerm.STRING == name.getTermType() && "DateTime".equals(((IStrategoString)name).stringValue()))
          { 
            term = editor_2.const247;
            break matched;
          } 
        } 
        term = input;
      } 
      if (constructor == editor_2._consPrimType_1)
      { 
        IStrategoTerm nameTerm = term.getSubterm(0);
        if (IStrategoTerm.APPL == nameTerm.getTermType() && editor_2._consName_1 == ((IStrategoAppl)nameTerm).getConstructor())
        { 
          IStrategoTerm name = nameTerm.getSubterm(0);
          if (IStrategoTerm.STRING == name.getTermType() && "Date".equals(((IStrategoString)name).stringValue()))
          { 
            term = editor_2.const248;
            break matched;
          } 
        } 
        term = input;
      } 
      if (constructor == editor_2._consPrimType_1)
      { 
        IStrategoTerm nameTerm = term.getSubterm(0);
        if (IStrategoTerm.APPL == nameTerm.getTermType() && editor_2._consName_1 == ((IStrategoAppl)nameTerm).getConstructor())
        { 
          IStrategoTerm name = nameTerm.getSubterm(0);
          if (IStrategoTerm.STRING == name.getTermType() && "Int".equals(((IStrategoString)name).stringValue()))
          { 
            term = editor_2.const249;
            break matched;
          } 
        } 
        term = input;
      } 
      if (constructor == editor_2._consPrimType_1)
      { 
        IStrategoTerm nameTerm = term.getSubterm(0);
        if (IStrategoTerm.APPL == nameTerm.getTermType() && editor_2._consName_1 == ((IStrategoAppl)nameTerm).getConstructor())
        { 
          IStrategoTerm name = nameTerm.getSubterm(0);
          if (IStrategoTerm.STRING == name.getTermType() && "Image".equals(((IStrategoString)name).stringValue()))
          { 
            term = editor_2.const250;
            break matched;
          } 
        } 
        term = input;
      } 
      // This is reached after every PrimType test fails; only a DeclType term succeeds here,
      // always with const251, whatever type it names.
      if (constructor != editor_2._consDeclType_1)
      {context.popOnFailure();
      return null;}
      term = editor_2.const251;
    }
    // Each successful alternative breaks out of matched with term set to its result, so they all
    // share this single popOnSuccess.
    context.popOnSuccess(); return term;
  }
}
