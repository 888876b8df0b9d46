/*
 * Converts an Att attribute term into a pair of schema pieces, given a scope and the owning
 * component. If the annotation under editor_2.const118 converts to an int equal to const1, the
 * result is one column string paired with an empty list. Otherwise the attribute must name a
 * declared type and have a cardinality greater than const1 or equal to const191. It then yields
 * const3 paired with one string built from a table name, owner and target column names, a key type
 * and optional list parts, each chosen by which annotations are present. A failed conversion is
 * reported with the stack frame names before the strategy fails.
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
import org.strategoxt.stratego_lib.eq_0_0;
import org.strategoxt.stratego_lib.gt_0_0;
import org.strategoxt.stratego_lib.report_failure_1_0;

public class m3$Component2schema_0_2 extends Strategy
{ 

  public static m3$Component2schema_0_2 instance = new m3$Component2schema_0_2();

  @SuppressWarnings("all")
  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm scope, IStrategoTerm owner)
  { final ITermFactory termFactory = context.getFactory();

    context.push("m3Component2schema_0_2");
    IStrategoTerm input = term;
    // This is null for non-application terms, so both alternatives reject lists, strings and any
    // other non-Att input.
    IStrategoConstructor constructor = IStrategoTerm.APPL == term.getTermType() ? ((IStrategoAppl)term).getConstructor() : null;
    if (constructor == editor_2._consAtt_3)
    { 
      IStrategoTerm cardinality = (IStrategoTerm) null;
      IStrategoTerm attribute = (IStrategoTerm) null;
      IStrategoTerm columnName = (IStrategoTerm) null;
      IStrategoTerm annotations = (IStrategoTerm) null;
      IStrategoTerm attributeType = (IStrategoTerm) null;
      IStrategoTerm columnType = (IStrategoTerm) null;
      IStrategoTerm original = (IStrategoTerm) null;
      IStrategoTerm annotationsArg = (IStrategoTerm) null;
      IStrategoTerm result = (IStrategoTerm) null;
      attribute = term;
      attributeType = term.getSubterm(1);
      annotations = term.getSubterm(2);
      original = term;
      annotationsArg = annotations;
      // const118 is looked up in the annotation list, the third subterm, not in the attribute
      // itself.
      term = get$Att$Ann$Value_0_1.instance.invoke(context, annotationsArg, editor_2.const118);
      columnCase:
      {
        // make_int and eq fail for a non-numeric or unequal cardinality; the column case is then
        // skipped and the second alternative runs on the restored input.
        if (term != null) {cardinality = term; term = make_int_0_0.instance.invoke(context, cardinality); if (term != null) {term = termFactory.makeTuple(new IStrategoTerm[] {term, editor_2.const1}); term = eq_0_0.instance.invoke(context, term); if (term != null) {
          term = original;
          result = original;
          IStrategoTerm saved = term;
          // The column name comes from col$Name given the whole attribute; the type text comes
          // from m3$Type2schema on the second subterm, which also receives the annotations.
          term = col$Name_0_1.instance.invoke(context, attribute, scope);
          converted:
          {
            if (term != null) {columnName = term; term = m3$Type2schema_0_2.instance.invoke(context, attributeType, scope, annotations); if (term != null) {columnType = term; break converted;}}
            // report the failing term together with the current stack trace
            term = saved;
            TermReference failed = new TermReference();
            // failed binds to the attribute; if the report returns, columnName or columnType is
            // still null, so the guard below is skipped and the second alternative runs.
            if (failed.value == null) failed.value = term; else if (failed.value != term && !failed.value.match(term)) break columnCase; term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS); if (term == null) break columnCase; {
            lifted1066 reporter = new lifted1066();
            reporter.n_371 = failed;
            term = report_failure_1_0.instance.invoke(context, term, reporter);
            if (term == null) break columnCase;}
          }
          term = result;
          // Joins const210, columnName, const219 and columnType; the empty second element means
          // this case adds no extra statements.
          if (columnName != null && columnType != null) {term = (IStrategoTerm) termFactory.makeListCons(editor_2.const210, termFactory.makeListCons(columnName, termFactory.makeListCons(editor_2.const219, termFactory.makeListCons(columnType, (IStrategoList)editor_2.constNil0)))); term = concat_strings_0_0.instance.invoke(context, term); if (term != null) {term = termFactory.makeTuple(new IStrategoTerm[] {term, editor_2.constNil0}); context.popOnSuccess(); return term;}}
        }}}
      }
      term = input;
    } 
    // Only Att terms get past this point; an Att that did not satisfy the first case is retried as
    // a reference attribute.
    if (constructor != editor_2._consAtt_3) {context.popOnFailure(); return null;}
    IStrategoTerm cardinality = (IStrategoTerm) null;
    IStrategoTerm targetTypeName = (IStrategoTerm) null;
    IStrategoTerm ownerTypeName = (IStrategoTerm) null;
    IStrategoTerm attribute = (IStrategoTerm) null;
    IStrategoTerm namePrefix = (IStrategoTerm) null;
    IStrategoTerm constraintName = (IStrategoTerm) null;
    IStrategoTerm attributeName = (IStrategoTerm) null;
    IStrategoTerm keyType = (IStrategoTerm) null;
    IStrategoTerm tableName = (IStrategoTerm) null;
    IStrategoTerm targetColumn = (IStrategoTerm) null;
    IStrategoTerm ownerColumn = (IStrategoTerm) null;
    IStrategoTerm listColumn = (IStrategoTerm) null;
    IStrategoTerm listIndex = (IStrategoTerm) null;
    IStrategoTerm listTable = (IStrategoTerm) null;
    IStrategoTerm tableColumns = (IStrategoTerm) null;
    IStrategoTerm annotations = (IStrategoTerm) null;
    IStrategoTerm schema = (IStrategoTerm) null;
    IStrategoTerm original = (IStrategoTerm) null;
    IStrategoTerm annotationsArg = (IStrategoTerm) null;
    IStrategoTerm result = (IStrategoTerm) null;
    attribute = term;
    IStrategoTerm nameTerm = term.getSubterm(0);
    // Requires Att(Name(attributeName), DeclType(Name(targetTypeName)), annotations); an attribute
    // without a DeclType type fails at these checks.
    if (IStrategoTerm.APPL != nameTerm.getTermType() || editor_2._consName_1 != ((IStrategoAppl)nameTerm).getConstructor()) {context.popOnFailure(); return null;}
    attributeName = nameTerm.getSubterm(0);
    IStrategoTerm declTypeTerm = term.getSubterm(1);
    if (IStrategoTerm.APPL != declTypeTerm.getTermType() || editor_2._consDeclType_1 != ((IStrategoAppl)declTypeTerm).getConstructor()) {context.popOnFailure(); return null;}
    IStrategoTerm targetNameTerm = declTypeTerm.getSubterm(0);
    if (IStrategoTerm.APPL != targetNameTerm.getTermType() || editor_2._consName_1 != ((IStrategoAppl)targetNameTerm).getConstructor()) {context.popOnFailure(); return null;}
    targetTypeName = targetNameTerm.getSubterm(0);
    annotations = term.getSubterm(2);
    original = term;
    annotationsArg = annotations;
    // Unlike in the first case, a missing cardinality annotation fails the strategy at once
    // instead of falling through.
    term = get$Att$Ann$Value_0_1.instance.invoke(context, annotationsArg, editor_2.const118);
    if (term == null) {context.popOnFailure(); return null;}
    cardinality = term;
    term = make_int_0_0.instance.invoke(context, cardinality);
    cardinalityChecked:
    {
      // A cardinality greater than const1 is accepted first; only if that test fails is the same
      // annotation value parsed again and compared for equality with const191.
      if (term != null) {term = termFactory.makeTuple(new IStrategoTerm[] {term, editor_2.const1}); term = gt_0_0.instance.invoke(context, term); if (term != null) break cardinalityChecked;}
      term = make_int_0_0.instance.invoke(context, cardinality);
      if (term == null) {context.popOnFailure(); return null;}
      term = termFactory.makeTuple(new IStrategoTerm[] {term, editor_2.const191});
      term = eq_0_0.instance.invoke(context, term);
      if (term == null) {context.popOnFailure(); return null;}
    }
    term = original;
    result = original;
    IStrategoTerm saved = term;
    IStrategoTerm attributeArg = (IStrategoTerm) null;
    // table$Name needs both the attribute and the owner; if it fails, control jumps to the error
    // report.
    term = table$Name_0_2.instance.invoke(context, attribute, scope, owner);
    converted:
    {
      failure:
      {
        if (term != null)
        { 
          tableName = term;
          term = type$Name_0_0.instance.invoke(context, owner);
          if (term != null)
          { 
            ownerTypeName = term;
            attributeArg = attribute;
            // The prefix is read from the attribute term, whereas the other lookups here read the
            // annotation list.
            term = get$Att$Ann$Value_0_1.instance.invoke(context, attributeArg, editor_2.const220);
            if (term != null)
            { 
              namePrefix = term;
              IStrategoTerm savedPrefix = (IStrategoTerm) null;
              savedPrefix = term;
              term = annotations;
              IStrategoTerm savedAnnotations = term;
              IStrategoTerm annotationsCopy = (IStrategoTerm) null;
              annotationsCopy = term;
              term = get$Att$Ann_0_1.instance.invoke(context, annotationsCopy, editor_2.const192);
              columnsChosen:
              {
                // Default naming applies when const192 is absent and either const160 is absent or
                // has$Inverse fails for this attribute in scope.
                if (term == null)
                { 
                  term = savedAnnotations;
                  IStrategoTerm annotationsCopy2 = (IStrategoTerm) null;
                  annotationsCopy2 = term;
                  term = get$Att$Ann_0_1.instance.invoke(context, annotationsCopy2, editor_2.const160);
                  if (term == null || (term = has$Inverse_0_1.instance.invoke(context, attribute, scope)) == null)
                  { 
                    // Each default name places a name between const147 and the constCons25 tail:
                    // the owner type name for ownerColumn and the attribute name for targetColumn.
                    term = (IStrategoTerm) termFactory.makeListCons(editor_2.const147, termFactory.makeListCons(ownerTypeName, (IStrategoList)editor_2.constCons25));
                    term = concat_strings_0_0.instance.invoke(context, term);
                    if (term == null) break failure;
                    ownerColumn = term;
                    term = (IStrategoTerm) termFactory.makeListCons(editor_2.const147, termFactory.makeListCons(attributeName, (IStrategoList)editor_2.constCons25));
                    term = concat_strings_0_0.instance.invoke(context, term);
                    if (term == null) break failure;
                    targetColumn = term;
                    break columnsChosen;
                  } 
                } 
                // This branch runs when const192 is present, or when const160 is present and an
                // inverse exists; ownerColumn then comes from namePrefix and targetColumn from the
                // target type name.
                term = savedPrefix;
                term = (IStrategoTerm) termFactory.makeListCons(namePrefix, (IStrategoList)editor_2.constCons47);
                term = concat_strings_0_0.instance.invoke(context, term);
                if (term == null) break failure;
                ownerColumn = term;
                term = (IStrategoTerm) termFactory.makeListCons(targetTypeName, (IStrategoList)editor_2.constCons48);
                term = concat_strings_0_0.instance.invoke(context, term);
                if (term == null) break failure;
                targetColumn = term;
              }
              term = attribute;
              IStrategoTerm savedAttribute = term;
              IStrategoTerm attributeCopy = (IStrategoTerm) null;
              attributeCopy = term;
              term = get$Att$Ann$Value_0_1.instance.invoke(context, attributeCopy, editor_2.const216);
              keyTypeChosen:
              {
                // A const216 value on the attribute is wrapped between const47 and constCons17;
                // without it, the key type comes from att$Type passed through
                // suitable$Key$Length$Braced.
                if (term != null) {term = (IStrategoTerm) termFactory.makeListCons(editor_2.const47, termFactory.makeListCons(term, (IStrategoList)editor_2.constCons17)); term = concat_strings_0_0.instance.invoke(context, term); if (term != null) break keyTypeChosen;}
                term = att$Type_0_0.instance.invoke(context, savedAttribute);
                if (term == null) break failure;
                term = suitable$Key$Length$Braced_0_0.instance.invoke(context, term);
                if (term == null) break failure;
              }
              keyType = term;
              IStrategoTerm savedKeyType = (IStrategoTerm) null;
              IStrategoTerm annotationsCopy3 = (IStrategoTerm) null;
              savedKeyType = term;
              annotationsCopy3 = annotations;
              // Without const160, all three list parts collapse to const3, so the final string
              // gets const3 in their places.
              term = get$Att$Ann_0_1.instance.invoke(context, annotationsCopy3, editor_2.const160);
              if (term == null)
              { 
                listColumn = editor_2.const3;
                listIndex = editor_2.const3;
                term = editor_2.const3;
                listTable = editor_2.const3;
              } 
              else 
              { 
                term = savedKeyType;
                // constraintName is namePrefix, attributeName and the constCons49 pieces joined;
                // for example, prefix p and name tags give p, then tags, then those pieces.
                term = (IStrategoTerm) termFactory.makeListCons(namePrefix, termFactory.makeListCons(attributeName, (IStrategoList)editor_2.constCons49));
                term = concat_strings_0_0.instance.invoke(context, term);
                if (term == null) break failure;
                constraintName = term;
                term = (IStrategoTerm) termFactory.makeListCons(editor_2.const225, termFactory.makeListCons(term, (IStrategoList)editor_2.constCons50));
                term = concat_strings_0_0.instance.invoke(context, term);
                if (term == null) break failure;
                listColumn = term;
                // listIndex combines ownerColumn with constraintName; listTable below also brings
                // in attributeName and keyType.
                term = (IStrategoTerm) termFactory.makeListCons(editor_2.const228, termFactory.makeListCons(ownerColumn, termFactory.makeListCons(editor_2.const227, termFactory.makeListCons(constraintName, (IStrategoList)editor_2.constCons51))));
                term = concat_strings_0_0.instance.invoke(context, term);
                if (term == null) break failure;
                listIndex = term;
                term = (IStrategoTerm) termFactory.makeListCons(editor_2.const231, termFactory.makeListCons(attributeName, termFactory.makeListCons(editor_2.const230, termFactory.makeListCons(ownerColumn, termFactory.makeListCons(editor_2.const210, termFactory.makeListCons(keyType, termFactory.makeListCons(editor_2.const229, termFactory.makeListCons(constraintName, (IStrategoList)editor_2.constCons51))))))));
                term = concat_strings_0_0.instance.invoke(context, term);
                if (term == null) break failure;
                listTable = term;
              } 
              // tableColumns shares the sequence const230, ownerColumn, const210, keyType with
              // listTable, but it starts with const232 and ends with constCons17.
              term = (IStrategoTerm) termFactory.makeListCons(editor_2.const232, termFactory.makeListCons(attributeName, termFactory.makeListCons(editor_2.const230, termFactory.makeListCons(ownerColumn, termFactory.makeListCons(editor_2.const210, termFactory.makeListCons(keyType, (IStrategoList)editor_2.constCons17))))));
              term = concat_strings_0_0.instance.invoke(context, term);
              if (term != null)
              { 
                tableColumns = term;
                term = annotations;
                IStrategoTerm savedAnnotations2 = (IStrategoTerm) null;
                IStrategoTerm annotationsCopy4 = (IStrategoTerm) null;
                savedAnnotations2 = term;
                annotationsCopy4 = term;
                // This reads const216 from the annotation list, whereas the key-type choice above
                // read const216 from the attribute term; listTable and tableColumns are joined
                // into the result only when this check succeeds.
                term = get$Att$Ann_0_1.instance.invoke(context, annotationsCopy4, editor_2.const216);
                if (term == null)
                { 
                  term = editor_2.const3;
                } 
                else 
                { 
                  term = savedAnnotations2;
                  term = (IStrategoTerm) termFactory.makeListCons(listTable, termFactory.makeListCons(tableColumns, (IStrategoList)editor_2.constNil0));
                  term = concat_strings_0_0.instance.invoke(context, term);
                  if (term == null) break failure;
                } 
                // The owner and target columns sit between the table name and the list parts, with
                // ownerColumn appearing twice; the optional piece from the const216 check comes
                // just before the constCons45 tail.
                term = (IStrategoTerm) termFactory.makeListCons(editor_2.const237, termFactory.makeListCons(tableName, termFactory.makeListCons(editor_2.const236, termFactory.makeListCons(editor_2.const210, termFactory.makeListCons(ownerColumn, termFactory.makeListCons(editor_2.const235, termFactory.makeListCons(editor_2.const210, termFactory.makeListCons(targetColumn, termFactory.makeListCons(editor_2.const235, termFactory.makeListCons(editor_2.const234, termFactory.makeListCons(ownerColumn, termFactory.makeListCons(editor_2.const233, termFactory.makeListCons(listColumn, termFactory.makeListCons(listIndex, termFactory.makeListCons(term, (IStrategoList)editor_2.constCons45)))))))))))))));
                term = concat_strings_0_0.instance.invoke(context, term);
                if (term != null) {schema = term; break converted;}
              } 
            } 
          } 
        } 
      }
      // report the failing term together with the current stack trace
      term = saved;
      TermReference failed = new TermReference();
      // Any null in the chain lands here; failed binds to the attribute, and even if the report
      // returns, schema stays null, so the check below fails.
      if (failed.value == null) failed.value = term; else if (failed.value != term && !failed.value.match(term)) {context.popOnFailure(); return null;} term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS); if (term == null) {context.popOnFailure(); return null;} {
      lifted1067 reporter = new lifted1067();
      reporter.b_370 = failed;
      term = report_failure_1_0.instance.invoke(context, term, reporter);
      if (term == null) {context.popOnFailure(); return null;}}
    }
    term = result;
    if (schema == null) {context.popOnFailure(); return null;}
    // The first element is const3, not a column string as in the first case; the single schema
    // string forms the list part.
    term = termFactory.makeTuple(new IStrategoTerm[] {editor_2.const3, termFactory.makeListCons(schema, (IStrategoList)editor_2.constNil0)});
    context.popOnSuccess();
    return term;
  }
}
