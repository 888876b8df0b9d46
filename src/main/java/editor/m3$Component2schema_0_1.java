/*
 * Converts a model term into a list of schema strings, trying two alternatives in order. An MM
 * term maps each member through lifted1045 with the shared scope reference, flattens the results
 * and appends two strings built from constants. A Type term maps each property through lifted1047,
 * which also receives the Type term itself, and expects pairs. The first parts are joined into one
 * table string, and the second parts are flattened into the statements that follow it. A failure
 * inside either conversion is reported with the stack frame names before the strategy fails.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.concat_0_0;
import org.strategoxt.stratego_lib.concat_strings_0_0;
import org.strategoxt.stratego_lib.filter_1_0;
import org.strategoxt.stratego_lib.map_1_0;
import org.strategoxt.stratego_lib.report_failure_1_0;

public class m3$Component2schema_0_1 extends Strategy
{ 

  /**
   * No per-call state is kept in fields, so this one instance serves every call.
   */
  public static m3$Component2schema_0_1 instance = new m3$Component2schema_0_1();

  @SuppressWarnings("all")
  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm scopeArg)
  { final ITermFactory termFactory = context.getFactory();
    // The scope is wrapped in a TermReference so the mapper objects can read it through their
    // fields.
    final TermReference scope = new TermReference(scopeArg);

    // Every return below pairs this push with exactly one popOnSuccess or popOnFailure.
    context.push("m3Component2schema_0_1");
    IStrategoTerm input = term;
    IStrategoTerm members = (IStrategoTerm) null;
    IStrategoTerm memberSchemas = (IStrategoTerm) null;
    IStrategoTerm header = (IStrategoTerm) null;
    IStrategoTerm footer = (IStrategoTerm) null;
    IStrategoTerm module = (IStrategoTerm) null;
    mmCase:
    { 
      // This is the first alternative; any input that is not MM skips straight to the Type
      // alternative below.
      if (IStrategoTerm.APPL == term.getTermType() && editor_2._consMM_1 == ((IStrategoAppl)term).getConstructor())
      { 
        members = term.getSubterm(0);
        module = term;
        IStrategoTerm saved = term;
        term = members;
        lifted1045 mapper = new lifted1045();
        mapper.schemaRef = scope;
        // map_1_0 fails as a whole if the mapper fails on any single member.
        term = map_1_0.instance.invoke(context, term, mapper);
        mapped:
        {
          // On success the chain records memberSchemas, header and footer and leaves the block; a
          // null anywhere along the chain drops to the failure report.
          if (term != null) {term = concat_0_0.instance.invoke(context, term); if (term != null) {memberSchemas = term; term = concat_strings_0_0.instance.invoke(context, editor_2.constCons41); if (term != null) {header = term; term = concat_strings_0_0.instance.invoke(context, editor_2.constCons44); if (term != null) {footer = term; break mapped;}}}} 
          // report the failing term together with the current stack trace
          term = saved;
          TermReference failed = new TermReference();
          // failed is freshly created, so it just binds to the saved MM term; the list of frame
          // names becomes the term that report_failure receives.
          if (failed.value == null) failed.value = term; else if (failed.value != term && !failed.value.match(term)) break mmCase; term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS); if (term == null) break mmCase; {
          lifted1046 reporter = new lifted1046();
          reporter.messageRef = failed;
          term = report_failure_1_0.instance.invoke(context, term, reporter);
          if (term == null) break mmCase;}
        }
        // Even if the report returns, at least one of the three values is still null, so the guard
        // below is skipped and the Type alternative runs and rejects the MM term.
        term = module;
        // Builds [memberSchemas, [header], [footer]] and flattens it, so member schemas [s1, s2]
        // give [s1, s2, header, footer].
        if (memberSchemas != null && header != null && footer != null) {term = (IStrategoTerm) termFactory.makeListCons(memberSchemas, termFactory.makeListCons(termFactory.makeListCons(header, (IStrategoList)editor_2.constNil0), termFactory.makeListCons(termFactory.makeListCons(footer, (IStrategoList)editor_2.constNil0), (IStrategoList)editor_2.constNil0))); term = concat_0_0.instance.invoke(context, term); if (term != null) {context.popOnSuccess(); return term;}}
      } 
    }
    term = input;
    IStrategoTerm typeName = (IStrategoTerm) null;
    IStrategoTerm properties = (IStrategoTerm) null;
    IStrategoTerm columns = (IStrategoTerm) null;
    TermReference type = new TermReference();
    IStrategoTerm keyDefinitions = (IStrategoTerm) null;
    IStrategoTerm propertySchemas = (IStrategoTerm) null;
    IStrategoTerm extraStatements = (IStrategoTerm) null;
    IStrategoTerm original = (IStrategoTerm) null;
    IStrategoTerm createTable = (IStrategoTerm) null;
    IStrategoTerm result = (IStrategoTerm) null;
    // type is freshly created, so this always binds it to the input; the bound term is later
    // handed to lifted1047 and get$Key$Definitions.
    if (type.value == null) type.value = term; else if (type.value != term && !type.value.match(term)) {context.popOnFailure(); return null;}
    // The second alternative requires Type(Name(typeName), properties); any other shape fails
    // here.
    if (IStrategoTerm.APPL != term.getTermType() || editor_2._consType_2 != ((IStrategoAppl)term).getConstructor()) {context.popOnFailure(); return null;}
    IStrategoTerm nameTerm = term.getSubterm(0);
    if (IStrategoTerm.APPL != nameTerm.getTermType() || editor_2._consName_1 != ((IStrategoAppl)nameTerm).getConstructor()) {context.popOnFailure(); return null;}
    typeName = nameTerm.getSubterm(0);
    properties = term.getSubterm(1);
    original = term;
    IStrategoTerm saved = term;
    IStrategoTerm columnDefinitions = (IStrategoTerm) null;
    term = properties;
    lifted1047 propertyMapper = new lifted1047();
    propertyMapper.schemaRef = scope;
    propertyMapper.componentRef = type;
    // Each mapped property must be a pair; the first parts, filtered by lifted1049, are joined
    // with const205 between them, and the second parts must be lists, which concat flattens.
    term = map_1_0.instance.invoke(context, term, propertyMapper);
    converted:
    {
      // For mapped results [(c1, [s1]), (c2, [])] where lifted1049 keeps both, columns is c1,
      // const205 and c2 joined, and extraStatements is [s1].
      if (term != null) {propertySchemas = term; term = map_1_0.instance.invoke(context, term, fst_0_0.instance); if (term != null) {term = filter_1_0.instance.invoke(context, term, lifted1049.instance); if (term != null) {columnDefinitions = term; term = interleave_0_1.instance.invoke(context, columnDefinitions, editor_2.const205); if (term != null) {term = concat_strings_0_0.instance.invoke(context, term); if (term != null) {columns = term; if (type.value != null) {term = get$Key$Definitions_0_1.instance.invoke(context, type.value, scope.value); if (term != null) {keyDefinitions = term; term = map_1_0.instance.invoke(context, propertySchemas, snd_0_0.instance); if (term != null) {term = concat_0_0.instance.invoke(context, term); if (term != null) {extraStatements = term; break converted;}}}}}}}}}
      // report the failing term together with the current stack trace
      term = saved;
      TermReference failed = new TermReference();
      // As in the MM case, failed binds to the Type term for the report; if the report returns,
      // the null checks below still make the strategy fail.
      if (failed.value == null) failed.value = term; else if (failed.value != term && !failed.value.match(term)) {context.popOnFailure(); return null;} term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS); if (term == null) {context.popOnFailure(); return null;} {
      lifted1051 reporter = new lifted1051();
      reporter.messageRef = failed;
      term = report_failure_1_0.instance.invoke(context, term, reporter);
      if (term == null) {context.popOnFailure(); return null;}}
    }
    term = original;
    result = original;
    if (columns == null || keyDefinitions == null) {context.popOnFailure(); return null;}
    // The table string is const208, typeName, const207, columns, const205 and keyDefinitions,
    // followed by the pieces of constCons45, all joined.
    term = (IStrategoTerm) termFactory.makeListCons(editor_2.const208, termFactory.makeListCons(typeName, termFactory.makeListCons(editor_2.const207, termFactory.makeListCons(columns, termFactory.makeListCons(editor_2.const205, termFactory.makeListCons(keyDefinitions, (IStrategoList)editor_2.constCons45)))))); term = concat_strings_0_0.instance.invoke(context, term); if (term == null) {context.popOnFailure(); return null;}
    createTable = term;
    term = result;
    IStrategoList tail;
    // checkListTail returns null when extraStatements is not a list, and the strategy then fails.
    if (extraStatements == null || (tail = Term.checkListTail(extraStatements)) == null) {context.popOnFailure(); return null;}
    // The table string comes first, followed by every extra statement, so the example above yields
    // [createTable, s1].
    term = (IStrategoTerm) termFactory.makeListCons(createTable, tail);
    context.popOnSuccess();
    return term;
  }
}
