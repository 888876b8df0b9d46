/*
 * Translates a property term into an Att term holding the property name, a type and a list of
 * attribute terms built from its annotations. The cases are tried in order on the same input, each
 * resetting term to the input before the next, and the first that builds an Att returns it.
 * Annotations are turned into a list by attribute$Annotations2m3_0_0, and each case puts its own
 * cardinality constants in front of that list. When that conversion fails, a failure report over
 * the stack frame names is issued, but that case still yields nothing and the next case is tried.
 * If no case succeeds, the strategy fails with null.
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
import org.strategoxt.stratego_lib.eq_0_0;
import org.strategoxt.stratego_lib.report_failure_1_0;
import org.strategoxt.stratego_lib.try_1_0;

public class prop2m3_0_0 extends Strategy 
{ 
  /**
   * Shared instance; also used implicitly by the recursive invoke call below.
   */
  public static prop2m3_0_0 instance = new prop2m3_0_0();

  
  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm original)
  {
    ITermFactory factory = context.getFactory();
    // Pushed once; every exit pops it with success or failure.
    context.push("prop2m3_0_0");

    IStrategoTerm term = original;
    // cons stays null for strings, lists and other non-application terms, so no case matches and
    // the strategy fails.
    IStrategoConstructor cons = term.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl)term).getConstructor() : null;

    // A property without annotations is treated as one with an empty annotation list
    if(cons == editor_2._consPropertyNoAnno_3)
    {
      IStrategoTerm name = term.getSubterm(0);
      IStrategoTerm kind = term.getSubterm(1);
      IStrategoTerm sort = term.getSubterm(2);
      // Normalises PropertyNoAnno(n, k, s) to Property(n, k, s, constNil0) and recurses so the
      // Property cases below handle it. If the recursion fails, the later cases are still skipped
      // because cons is PropertyNoAnno, so the strategy fails.
      term = factory.makeAppl(editor_2._consProperty_4, name, kind, sort, editor_2.constNil0);
      term = invoke(context, term);
      if(term != null)
      {
        context.popOnSuccess();
        return term;
      }
      term = original;
    }

    // Simple property of a simple sort: primitive typed attribute
    if(cons == editor_2._consProperty_4)
    {
      IStrategoTerm name = term.getSubterm(0);
      IStrategoTerm kind = term.getSubterm(1);
      primitiveMatch:
      {
        // This case needs the kind to be a Simple application and the sort a SimpleSort; anything
        // else falls through to the later cases.
        if(kind.getTermType() == IStrategoTerm.APPL && editor_2._consSimple_0 == ((IStrategoAppl)kind).getConstructor())
        {
          IStrategoTerm sort = term.getSubterm(2);
          if(sort.getTermType() == IStrategoTerm.APPL && editor_2._consSimpleSort_1 == ((IStrategoAppl)sort).getConstructor())
          {
            IStrategoTerm sortName = sort.getSubterm(0);
            IStrategoTerm annotations = term.getSubterm(3);
            IStrategoTerm attributes = null;
            // The converted annotations must be a list (checkListTail returns null otherwise) for
            // the constants to be put in front.
            term = attribute$Annotations2m3_0_0.instance.invoke(context, annotations);
            attributesBuilt:
            {
              if(term != null)
              {
                IStrategoList tail = Term.checkListTail(term);
                if(tail != null)
                {
                  // E.g. annotations converted to [a, b] give [constMinCard0, constMaxCard0, a,
                  // b].
                  attributes = factory.makeListCons(editor_2.constMinCard0, factory.makeListCons(editor_2.constMaxCard0, tail));
                  break attributesBuilt;
                }
              }
              // Conversion failed: report it. attributes stays null, so even a successful report
              // yields no Att here and control falls to the next case.
              term = original;
              final TermReference frame = new TermReference();
              if(frame.value == null) frame.value = term;
              else if (frame.value != term && !frame.value.match(term)) break primitiveMatch;
              term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
              if(term == null)
              {
                break primitiveMatch;
              }
              lifted1015 failureMessage = new lifted1015();
              failureMessage.detail = frame;
              term = report_failure_1_0.instance.invoke(context, term, failureMessage);
              if(term == null)
              {
                break primitiveMatch;
              }
            }
            if(attributes != null)
            {
              // Builds Att(Name(name), PrimType(Name(sortName)), attributes); the sort name is
              // wrapped in its own Name.
              term = factory.makeAppl(editor_2._consAtt_3, factory.makeAppl(editor_2._consName_1, name), factory.makeAppl(editor_2._consPrimType_1, factory.makeAppl(editor_2._consName_1, sortName)), attributes);
              context.popOnSuccess();
              return term;
            }
          }
        }
      }
      term = original;
    }

    // Composite or reference property of a simple sort: single declared type attribute
    if(cons == editor_2._consProperty_4)
    {
      IStrategoTerm name = term.getSubterm(0);
      IStrategoTerm kind = term.getSubterm(1);
      IStrategoTerm sort = term.getSubterm(2);
      singleMatch:
      {
        // Unlike the primitive case, the kind shape is not matched here; it is compared below by
        // eq against constComp0, then constRef0.
        if(sort.getTermType() == IStrategoTerm.APPL && editor_2._consSimpleSort_1 == ((IStrategoAppl)sort).getConstructor())
        {
          IStrategoTerm sortName = sort.getSubterm(0);
          IStrategoTerm annotations = term.getSubterm(3);
          term = factory.makeTuple(kind, editor_2.constComp0);
          // eq succeeds only when both tuple members are equal; its result is not kept, it only
          // gates the case.
          term = eq_0_0.instance.invoke(context, term);
          if(term == null)
          {
            term = factory.makeTuple(kind, editor_2.constRef0);
            term = eq_0_0.instance.invoke(context, term);
            if(term == null)
            {
              break singleMatch;
            }
          }
          term = original;
          IStrategoTerm attributes = null;
          term = attribute$Annotations2m3_0_0.instance.invoke(context, annotations);
          attributesBuilt:
          {
            if(term != null)
            {
              IStrategoList tail = Term.checkListTail(term);
              if(tail != null)
              {
                // Differs from the primitive case only by starting with constMinCard1 instead of
                // constMinCard0.
                attributes = factory.makeListCons(editor_2.constMinCard1, factory.makeListCons(editor_2.constMaxCard0, tail));
                break attributesBuilt;
              }
            }
            term = original;
            final TermReference frame = new TermReference();
            if(frame.value == null) frame.value = term;
            else if (frame.value != term && !frame.value.match(term)) break singleMatch;
            term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
            if(term == null)
            {
              break singleMatch;
            }
            lifted1016 failureMessage = new lifted1016();
            failureMessage.detail = frame;
            term = report_failure_1_0.instance.invoke(context, term, failureMessage);
            if(term == null)
            {
              break singleMatch;
            }
          }
          if(attributes != null)
          {
            // The type is DeclType rather than PrimType, naming the SimpleSort.
            term = factory.makeAppl(editor_2._consAtt_3, factory.makeAppl(editor_2._consName_1, name), factory.makeAppl(editor_2._consDeclType_1, factory.makeAppl(editor_2._consName_1, sortName)), attributes);
            context.popOnSuccess();
            return term;
          }
        }
      }
      term = original;
    }

    // Composite or reference property of sort Set(SimpleSort): many-valued attribute
    if(cons == editor_2._consProperty_4)
    {
      IStrategoTerm name = term.getSubterm(0);
      IStrategoTerm kind = term.getSubterm(1);
      IStrategoTerm sort = term.getSubterm(2);
      setMatch:
      {
        // The sort must be GenericSort("Set", [SimpleSort(e)]) with exactly one argument; e.g.
        // GenericSort("Set", [SimpleSort("A"), SimpleSort("B")]) fails the empty-rest check and
        // falls through.
        if(sort.getTermType() == IStrategoTerm.APPL && editor_2._consGenericSort_2 == ((IStrategoAppl)sort).getConstructor())
        {
          IStrategoTerm sortKind = sort.getSubterm(0);
          if(sortKind.getTermType() == IStrategoTerm.STRING && "Set".equals(((IStrategoString)sortKind).stringValue()))
          {
            IStrategoTerm sortArgs = sort.getSubterm(1);
            if(sortArgs.getTermType() == IStrategoTerm.LIST && !((IStrategoList)sortArgs).isEmpty())
            {
              IStrategoTerm elementSort = ((IStrategoList)sortArgs).head();
              if(elementSort.getTermType() == IStrategoTerm.APPL && editor_2._consSimpleSort_1 == ((IStrategoAppl)elementSort).getConstructor())
              {
                IStrategoTerm elementName = elementSort.getSubterm(0);
                IStrategoTerm rest = ((IStrategoList)sortArgs).tail();
                if(rest.getTermType() == IStrategoTerm.LIST && ((IStrategoList)rest).isEmpty())
                {
                  IStrategoTerm annotations = term.getSubterm(3);
                  term = factory.makeTuple(kind, editor_2.constComp0);
                  term = eq_0_0.instance.invoke(context, term);
                  if(term == null)
                  {
                    term = factory.makeTuple(kind, editor_2.constRef0);
                    term = eq_0_0.instance.invoke(context, term);
                    if(term == null)
                    {
                      break setMatch;
                    }
                  }
                  term = original;
                  IStrategoTerm attributes = null;
                  term = attribute$Annotations2m3_0_0.instance.invoke(context, annotations);
                  attributesBuilt:
                  {
                    if(term != null)
                    {
                      // try keeps the list unchanged when lifted1017 fails, so only a failing
                      // annotation conversion or a non-list result reaches the report path.
                      term = try_1_0.instance.invoke(context, term, lifted1017.instance);
                      if(term != null)
                      {
                        IStrategoList tail = Term.checkListTail(term);
                        if(tail != null)
                        {
                          // Both cardinality constants differ from the single-valued case:
                          // constMinCard1 and constMaxCard1.
                          attributes = factory.makeListCons(editor_2.constMinCard1, factory.makeListCons(editor_2.constMaxCard1, tail));
                          break attributesBuilt;
                        }
                      }
                    }
                    term = original;
                    final TermReference frame = new TermReference();
                    if(frame.value == null) frame.value = term;
                    else if (frame.value != term && !frame.value.match(term)) break setMatch;
                    term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
                    if(term == null)
                    {
                      break setMatch;
                    }
                    lifted1018 failureMessage = new lifted1018();
                    failureMessage.detail = frame;
                    term = report_failure_1_0.instance.invoke(context, term, failureMessage);
                    if(term == null)
                    {
                      break setMatch;
                    }
                  }
                  if(attributes != null)
                  {
                    // The declared type names the element sort e, not the Set wrapper.
                    term = factory.makeAppl(editor_2._consAtt_3, factory.makeAppl(editor_2._consName_1, name), factory.makeAppl(editor_2._consDeclType_1, factory.makeAppl(editor_2._consName_1, elementName)), attributes);
                    context.popOnSuccess();
                    return term;
                  }
                }
              }
            }
          }
        }
      }
      term = original;
    }

    // Composite or reference property of sort List(SimpleSort): many-valued indexed attribute
    if(cons == editor_2._consProperty_4)
    {
      IStrategoTerm name = term.getSubterm(0);
      IStrategoTerm kind = term.getSubterm(1);
      IStrategoTerm sort = term.getSubterm(2);
      listMatch:
      {
        // Same shape test as the Set case, written as early exits, but the generic sort name must
        // be "List".
        if(sort.getTermType() != IStrategoTerm.APPL || editor_2._consGenericSort_2 != ((IStrategoAppl)sort).getConstructor())
        {
          break listMatch;
        }
        IStrategoTerm sortKind = sort.getSubterm(0);
        if(sortKind.getTermType() != IStrategoTerm.STRING || !"List".equals(((IStrategoString)sortKind).stringValue()))
        {
          break listMatch;
        }
        IStrategoTerm sortArgs = sort.getSubterm(1);
        if(sortArgs.getTermType() != IStrategoTerm.LIST || ((IStrategoList)sortArgs).isEmpty())
        {
          break listMatch;
        }
        IStrategoTerm elementSort = ((IStrategoList)sortArgs).head();
        if(elementSort.getTermType() != IStrategoTerm.APPL || editor_2._consSimpleSort_1 != ((IStrategoAppl)elementSort).getConstructor())
        {
          break listMatch;
        }
        IStrategoTerm elementName = elementSort.getSubterm(0);
        IStrategoTerm rest = ((IStrategoList)sortArgs).tail();
        if(rest.getTermType() != IStrategoTerm.LIST || !((IStrategoList)rest).isEmpty())
        {
          break listMatch;
        }
        IStrategoTerm annotations = term.getSubterm(3);
        term = factory.makeTuple(kind, editor_2.constComp0);
        term = eq_0_0.instance.invoke(context, term);
        if(term == null)
        {
          term = factory.makeTuple(kind, editor_2.constRef0);
          term = eq_0_0.instance.invoke(context, term);
          if(term == null)
          {
            break listMatch;
          }
        }
        term = original;
        IStrategoTerm attributes = null;
        term = attribute$Annotations2m3_0_0.instance.invoke(context, annotations);
        attributesBuilt:
        {
          if(term != null)
          {
            // try keeps the list when lifted1019 fails, as in the Set case.
            term = try_1_0.instance.invoke(context, term, lifted1019.instance);
            if(term != null)
            {
              IStrategoList tail = Term.checkListTail(term);
              if(tail != null)
              {
                // E.g. Property(n, k, GenericSort("List", [SimpleSort("Item")]), annos) with k
                // equal to constComp0 and annos converted to [a] gives Att(Name(n),
                // DeclType(Name("Item")), [constMinCard1, constMaxCard1, constIndexed0, a]).
                attributes = factory.makeListCons(editor_2.constMinCard1, factory.makeListCons(editor_2.constMaxCard1, factory.makeListCons(editor_2.constIndexed0, tail)));
                break attributesBuilt;
              }
            }
          }
          term = original;
          final TermReference frame = new TermReference();
          if(frame.value == null) frame.value = term;
          else if (frame.value != term && !frame.value.match(term)) break listMatch;
          term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
          if(term == null)
          {
            break listMatch;
          }
          lifted1020 failureMessage = new lifted1020();
          failureMessage.detail = frame;
          term = report_failure_1_0.instance.invoke(context, term, failureMessage);
          if(term == null)
          {
            break listMatch;
          }
        }
        // attributes is null only after the report path ran, so the case gives up even if the
        // report succeeded.
        if(attributes == null)
        {
          break listMatch;
        }
        term = factory.makeAppl(editor_2._consAtt_3, factory.makeAppl(editor_2._consName_1, name), factory.makeAppl(editor_2._consDeclType_1, factory.makeAppl(editor_2._consName_1, elementName)), attributes);
        context.popOnSuccess();
        return term;
      }
    }

    // Reached when no case built an Att, including inputs of any other constructor.
    context.popOnFailure();
    return null;
  }

}
