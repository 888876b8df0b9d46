/*
 * Builds a string for an Att term by concatenating five parts: the value get$Att$Ann$Value returns
 * for key editor_2.const220, editor_2.const147, the attribute's name, editor_2.const147 again, and
 * the type's name. A DeclType(Name(t)) type is tried first, then PrimType(Name(t)). Any other
 * shape fails with null. When the annotation lookup fails, the attribute and the current stack
 * frame names are handed to report_failure, and no name is produced.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoConstructor;
import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.concat_strings_0_0;
import org.strategoxt.stratego_lib.report_failure_1_0;

/**
 * Computes the table name of an attribute by concatenating an annotation value
 * of the attribute, the attribute name and the name of its type.
 */
public class table$Name_0_2 extends Strategy
{ 
  public static table$Name_0_2 instance = new table$Name_0_2();

  /**
   * term must be Att with Name(a) at subterm 0 and the type at subterm 1; only these two subterms
   * are read.
   */
  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm ast, IStrategoTerm path)
  {
    ITermFactory termFactory = context.getFactory();
    context.push("tableName_0_2");
    IStrategoTerm original = term;
    IStrategoConstructor cons = (term.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl)term).getConstructor() : null);
    // attribute of a declared type
    if (cons == editor_2._consAtt_3)
    { 
      IStrategoTerm attName = null;
      IStrategoTerm typeName = null;
      IStrategoTerm prefix = null;
      IStrategoTerm name = term.getSubterm(0);
      // The label lets any failed step of the DeclType alternative jump to the restore below,
      // after which the PrimType alternative is tried.
      declType: 
      { 
        if (name.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl)name).getConstructor())
        { 
          attName = name.getSubterm(0);
          IStrategoTerm type = term.getSubterm(1);
          if (type.getTermType() == IStrategoTerm.APPL && editor_2._consDeclType_1 == ((IStrategoAppl)type).getConstructor())
          { 
            IStrategoTerm typeNameTerm = type.getSubterm(0);
            if (typeNameTerm.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl)typeNameTerm).getConstructor())
            { 
              typeName = typeNameTerm.getSubterm(0);
              IStrategoTerm att = term;
              // A null result means the attribute has no usable value for this key and sends
              // control into the reporting branch.
              term = get$Att$Ann$Value_0_1.instance.invoke(context, att, editor_2.const220);
              if (term == null){
                term = att;
                // The attribute is stored in a TermReference handed to the lifted1071 helper, so
                // report_failure can work with the offending term.
                TermReference failed = new TermReference();
                if (failed.value == null)
                  failed.value = term;
                else if (failed.value != term && !failed.value.match(term))
                  break declType;
                // Collects the frame names on the context stack, including the tableName_0_2 frame
                // pushed on entry, as input for report_failure.
                term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
                if (term == null)
                  break declType;
                lifted1071 report = new lifted1071();
                report.v_374 = failed;
                term = report_failure_1_0.instance.invoke(context, term, report);
                if (term == null)
                  break declType;
              } else {
                prefix = term;
              }
              term = att;
              // prefix stays null after the reporting branch, so a reported failure never yields a
              // name, even when report_failure returns a term.
              if (prefix != null)
              { 
                // The list is built from its tail inward, ending in constNil0, so the order is
                // prefix, const147, attName, const147, typeName. concat_strings joins them into
                // one string and fails with null on non-string elements.
                term = termFactory.makeListCons(/*Cons(*/ 
                  prefix,termFactory.makeListCons(/*Cons(*/ 
                  editor_2.const147,termFactory.makeListCons(/*Cons(*/ 
                  attName,termFactory.makeListCons(/*Cons(*/ 
                  editor_2.const147,termFactory.makeListCons(/*Cons(*/ 
                  typeName, 
                        (IStrategoList) editor_2.constNil0)))));
                term = concat_strings_0_0.instance.invoke(context, term);
                if (term != null)
                { 
                  context.popOnSuccess();
                  return term;
                }
              }
            }
          }
        }
      }
      // Restore the Att before the second alternative reads its subterms again.
      term = original;
    }
    // attribute of a primitive type
    if (cons != editor_2._consAtt_3)
    { 
      context.popOnFailure();
      return null;
    }
    IStrategoTerm attName = null;
    IStrategoTerm typeName = null;
    IStrategoTerm prefix = null;
    IStrategoTerm name = term.getSubterm(0);
    if (name.getTermType() != IStrategoTerm.APPL || editor_2._consName_1 != ((IStrategoAppl)name).getConstructor())
    { 
      context.popOnFailure();
      return null;
    }
    attName = name.getSubterm(0);
    IStrategoTerm type = term.getSubterm(1);
    // Only PrimType is accepted here, so a type that is neither DeclType nor PrimType fails.
    if (type.getTermType() != IStrategoTerm.APPL || editor_2._consPrimType_1 != ((IStrategoAppl)type).getConstructor())
    { 
      context.popOnFailure();
      return null;
    }
    IStrategoTerm typeNameTerm = type.getSubterm(0);
    if (typeNameTerm.getTermType() != IStrategoTerm.APPL || editor_2._consName_1 != ((IStrategoAppl)typeNameTerm).getConstructor())
    { 
      context.popOnFailure();
      return null;
    }
    typeName = typeNameTerm.getSubterm(0);
    IStrategoTerm att = term;
    term = get$Att$Ann$Value_0_1.instance.invoke(context, att, editor_2.const220);
    if (term == null){
      term = att;
      TermReference failed = new TermReference();
      if (failed.value == null)
        failed.value = term;
      else if (failed.value != term && !failed.value.match(term))
      { 
        context.popOnFailure();
        return null;
      }
      term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
      if (term == null)
      { 
        context.popOnFailure();
        return null;
      }
      // Same reporting sequence as the DeclType case, with the reference passed through the
      // lifted1072 field f_374.
      lifted1072 report = new lifted1072();
      report.f_374 = failed;
      term = report_failure_1_0.instance.invoke(context, term, report);
      if (term == null)
      { 
        context.popOnFailure();
        return null;
      }
    } else {
      prefix = term;
    }
    term = att;
    // After a reported failure prefix is still null, so the call fails here.
    if (prefix == null)
    { 
      context.popOnFailure();
      return null;
    }
    // Same five-part concatenation as in the DeclType case; for prefix p, name x and type t the
    // list is [p, const147, x, const147, t].
    term = termFactory.makeListCons(/*Cons(*/ 
      prefix,termFactory.makeListCons(/*Cons(*/ 
      editor_2.const147,termFactory.makeListCons(/*Cons(*/ 
      attName,termFactory.makeListCons(/*Cons(*/ 
      editor_2.const147,termFactory.makeListCons(/*Cons(*/ 
      typeName, 
            (IStrategoList) editor_2.constNil0)))));
    term = concat_strings_0_0.instance.invoke(context, term);
    if (term == null)
    { 
      context.popOnFailure();
      return null;
    }
    context.popOnSuccess();
    return term;
  }
  
}
