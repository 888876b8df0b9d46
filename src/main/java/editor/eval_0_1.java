/*
 * Evaluates a query expression term against a current value term, using axes such as self, child,
 * descendant and annotation, plus name and type tests, comparisons, logic and arithmetic. invoke
 * checks the expression's constructor against the editor_2 constructors and tries each alternative
 * in a fixed order; the first that succeeds gives the result. Axis steps yield lists of terms.
 * Tests return the current value or the test's output. Comparisons and arithmetic pair their
 * operand results through split before a library strategy runs on the pair. Sub-expressions are
 * evaluated by recursive calls to invoke with a new current value. The closures handed to map,
 * filter, collect_all and split read the expression and current value through shared TermReference
 * cells. Expressions not handled here go to eval_0_1_fragment_1, and the context frame pushed on
 * entry is popped exactly once on either exit.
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
import org.strategoxt.stratego_lib.add_0_0;
import org.strategoxt.stratego_lib.collect_all_1_0;
import org.strategoxt.stratego_lib.concat_0_0;
import org.strategoxt.stratego_lib.eq_0_0;
import org.strategoxt.stratego_lib.filter_1_0;
import org.strategoxt.stratego_lib.geq_0_0;
import org.strategoxt.stratego_lib.get_annotations_0_0;
import org.strategoxt.stratego_lib.gt_0_0;
import org.strategoxt.stratego_lib.has_annos_0_0;
import org.strategoxt.stratego_lib.has_annotation_0_0;
import org.strategoxt.stratego_lib.index_0_0;
import org.strategoxt.stratego_lib.is_int_0_0;
import org.strategoxt.stratego_lib.is_list_0_0;
import org.strategoxt.stratego_lib.is_string_0_0;
import org.strategoxt.stratego_lib.is_tuple_0_0;
import org.strategoxt.stratego_lib.leq_0_0;
import org.strategoxt.stratego_lib.lt_0_0;
import org.strategoxt.stratego_lib.map_1_0;
import org.strategoxt.stratego_lib.split_2_0;
import org.strategoxt.stratego_lib.subt_0_0;

@SuppressWarnings("all") public class eval_0_1 extends Strategy
{ 
  /**
   * Shared instance; invoke keeps all per-call state in locals and TermReference cells, so one
   * instance serves every caller and every nested call.
   */
  public static eval_0_1 instance = new eval_0_1();

  /**
   * Evaluates a path/expression term against the given context term.
   * Each alternative is tried in order; the first that succeeds gives the result.
   */
  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm contextArg)
  {
    // The factory builds the one-element result lists and the (index, arguments) tuple for the
    // indexed child axis.
    ITermFactory termFactory = context.getFactory();
    // current holds the value being queried; it is a cell so the split closures and the fragment
    // can read the same value. It may hold null, and most axis and test branches check for that
    // before using it.
    TermReference current = new TermReference(contextArg);
    // Pushes a frame for this strategy onto the context stack; both exits below pop it once, with
    // popOnSuccess or popOnFailure.
    context.push("eval_0_1");
    // The original expression, put back into term when the Step alternative fails so that later
    // alternatives match against it.
    IStrategoTerm beforeStep = term;
    IStrategoTerm stepPath = null;
    // Cell for the step's expression; it is a reference so lifted1206 can read it from inside map.
    TermReference stepExpr = new TermReference();
    IStrategoTerm stepResult = null;
    success: {
      stepCase: {
        // Step(path, expr): evaluate path against the current value, then apply expr to what the
        // path yields.
        if (term.getTermType() == IStrategoTerm.APPL && editor_2._consStep_2 == ((IStrategoAppl) term).getConstructor()) {
          stepPath = term.getSubterm(0);
          if (stepExpr.value == null) {
            stepExpr.value = term.getSubterm(1);
          } else if (stepExpr.value != term.getSubterm(1) && !stepExpr.value.match(term.getSubterm(1))) {
            break stepCase;
          }
          // Recursive call: the path is evaluated with the unchanged current value as its context.
          term = invoke(context, stepPath, current.value);
          if (term != null) {
            IStrategoTerm pathResult = term;
            // is_list decides the shape: a non-list path result is treated as one value, a list
            // result is handled element by element.
            term = is_list_0_0.instance.invoke(context, term);
            if (term == null) {
              term = pathResult;
              stepResult = pathResult;
              if (stepExpr.value != null) {
                // The single value becomes the new current value for expr, and expr's output is
                // returned as is, without being wrapped in a list.
                term = invoke(context, stepExpr.value, stepResult);
                if (term != null) {
                  break success;
                }
              }
            } else {
              // evaluate the step on every element and flatten the results
              lifted1206 stepLift = new lifted1206();
              // Gives the closure the bound expression cell before map runs it on each element.
              stepLift.expression = stepExpr;
              term = map_1_0.instance.invoke(context, term, stepLift);
              if (term != null) {
                // concat expects every per-element result to be a list and joins them in order;
                // e.g. element results [a] and [b, c] become [a, b, c].
                term = concat_0_0.instance.invoke(context, term);
                if (term != null) {
                  break success;
                }
              }
            }
          }
        }
      }
      // Step failed or did not match: restore the expression so the constructor dispatch below
      // sees the original term.
      term = beforeStep;
      IStrategoTerm beforePaths = term;
      // The constructor is read once for this group; a non-application gives null, which matches
      // none of the checks below.
      IStrategoConstructor pathCons = term.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl) term).getConstructor() : null;
      // RootPath yields the current value as the head of a list whose tail is editor_2.constNil0;
      // with no current value it falls through to the next alternative.
      if (pathCons == editor_2._consRootPath_0) {
        if (current.value != null) {
          term = termFactory.makeListCons(current.value, (IStrategoList) editor_2.constNil0);
          break success;
        }
        term = beforePaths;
      }
      // AbsPath(p) evaluates p against the same current value and returns its result unchanged.
      if (pathCons == editor_2._consAbsPath_1) {
        IStrategoTerm absPath = null;
        absPath = term.getSubterm(0);
        term = invoke(context, absPath, current.value);
        if (term != null) {
          break success;
        }
        term = beforePaths;
      }
      if (pathCons == editor_2._consFwdStep_2) {
        IStrategoTerm selfExpr = null;
        IStrategoTerm selfAxis = term.getSubterm(0);
        // Self axis: evaluate the step expression on the current value. Failure is not passed on
        // here: it yields constNil0, while success yields the result wrapped as a one-element
        // list.
        if (selfAxis.getTermType() == IStrategoTerm.APPL && editor_2._consAxisSelf_0 == ((IStrategoAppl) selfAxis).getConstructor()) {
          selfExpr = term.getSubterm(1);
          term = invoke(context, selfExpr, current.value);
          if (term == null) {
            term = editor_2.constNil0;
            break success;
          }
          term = termFactory.makeListCons(term, (IStrategoList) editor_2.constNil0);
          break success;
        }
        // Any other axis: restore the step term so the axis-specific blocks below can match it.
        term = beforePaths;
      }
      IStrategoTerm beforeDescendant = term;
      TermReference descendantExpr = new TermReference();
      descendantCase: {
        // Descendant axis; the expression cell is shared with lifted1207, which map applies to
        // each argument.
        if (term.getTermType() == IStrategoTerm.APPL && editor_2._consFwdStep_2 == ((IStrategoAppl) term).getConstructor()) {
          IStrategoTerm descendantAxis = term.getSubterm(0);
          if (descendantAxis.getTermType() == IStrategoTerm.APPL
              && editor_2._consAxisDescendant_0 == ((IStrategoAppl) descendantAxis).getConstructor()) {
            if (descendantExpr.value == null) {
              descendantExpr.value = term.getSubterm(1);
            } else if (descendantExpr.value != term.getSubterm(1) && !descendantExpr.value.match(term.getSubterm(1))) {
              break descendantCase;
            }
            // With no current value this axis does not apply and evaluation moves on to the next
            // alternative.
            if (current.value != null) {
              term = current.value;
              lifted1207 descendantLift = new lifted1207();
              descendantLift.expression = descendantExpr;
              // The descendants are those of the context value's direct arguments, as in the child
              // axis. The per-element results are then concatenated into one flat list.
              term = context.invokePrimitive("SSL_get_arguments", term, Term.NO_STRATEGIES, new IStrategoTerm[]{term});
              // If lifted1207 fails on any argument, map fails, concat is skipped and the next
              // alternative is tried.
              term = map_1_0.instance.invoke(context, term, descendantLift);
              if (term != null) {
                term = concat_0_0.instance.invoke(context, term);
                if (term != null) {
                  break success;
                }
              }
            }
          }
        }
      }
      // Restore before the next axis test, since term may now hold intermediate values.
      term = beforeDescendant;
      IStrategoTerm beforeDescendantOrSelf = term;
      TermReference descendantOrSelfExpr = new TermReference();
      descendantOrSelfCase: {
        // Descendant-or-self axis: collect_all walks the current value itself and all of its
        // subterms, gathering those on which lifted1209 succeeds, so the current value can appear
        // in the result.
        if (term.getTermType() == IStrategoTerm.APPL && editor_2._consFwdStep_2 == ((IStrategoAppl) term).getConstructor()) {
          IStrategoTerm descendantOrSelfAxis = term.getSubterm(0);
          if (descendantOrSelfAxis.getTermType() == IStrategoTerm.APPL
              && editor_2._consAxisDescendantOrSelf_0 == ((IStrategoAppl) descendantOrSelfAxis).getConstructor()) {
            if (descendantOrSelfExpr.value == null) {
              descendantOrSelfExpr.value = term.getSubterm(1);
            } else if (descendantOrSelfExpr.value != term.getSubterm(1) && !descendantOrSelfExpr.value.match(term.getSubterm(1))) {
              break descendantOrSelfCase;
            }
            if (current.value != null) {
              term = current.value;
              lifted1209 descendantOrSelfLift = new lifted1209();
              descendantOrSelfLift.c_452 = descendantOrSelfExpr;
              // collect_all yields a list even when nothing is gathered, so this branch finishes
              // with a list whenever a current value is set.
              term = collect_all_1_0.instance.invoke(context, term, descendantOrSelfLift);
              if (term != null) {
                break success;
              }
            }
          }
        }
      }
      term = beforeDescendantOrSelf;
      IStrategoTerm beforeChild = term;
      TermReference childExpr = new TermReference();
      childCase: {
        // Child axis: the candidates are the direct arguments of the current value, and filter
        // keeps the outputs of lifted1210 for the arguments on which it succeeds, in their
        // original order.
        if (term.getTermType() == IStrategoTerm.APPL && editor_2._consFwdStep_2 == ((IStrategoAppl) term).getConstructor()) {
          IStrategoTerm childAxis = term.getSubterm(0);
          if (childAxis.getTermType() == IStrategoTerm.APPL
              && editor_2._consAxisChild_0 == ((IStrategoAppl) childAxis).getConstructor()) {
            if (childExpr.value == null) {
              childExpr.value = term.getSubterm(1);
            } else if (childExpr.value != term.getSubterm(1) && !childExpr.value.match(term.getSubterm(1))) {
              break childCase;
            }
            if (current.value != null) {
              term = current.value;
              // SSL_get_arguments yields the argument list of the current term; e.g. for F(a, b)
              // it is [a, b].
              IStrategoTerm childArgs = context.invokePrimitive("SSL_get_arguments", term,
                  Term.NO_STRATEGIES, new IStrategoTerm[]{term});
              term = childArgs;
              lifted1210 childLift = new lifted1210();
              childLift.z_451 = childExpr;
              // filter does not fail on a list, so no matching child gives an empty list rather
              // than a failure.
              term = filter_1_0.instance.invoke(context, term, childLift);
              if (term != null) {
                break success;
              }
            }
          }
        }
      }
      term = beforeChild;
      IStrategoTerm beforeAxes = term;
      // The axis constructor is read once and shared by the two blocks below; each restores the
      // step term when its axis does not match.
      IStrategoConstructor axisCons = term.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl) term).getConstructor() : null;
      if (axisCons == editor_2._consFwdStep_2) {
        IStrategoTerm annotationExpr = null;
        IStrategoTerm annotationAxis = term.getSubterm(0);
        // Annotation axis: once this axis matches, this alternative always ends the evaluation,
        // yielding either a one-element list or constNil0.
        if (annotationAxis.getTermType() == IStrategoTerm.APPL
            && editor_2._consAxisAnnotation_0 == ((IStrategoAppl) annotationAxis).getConstructor()) {
          annotationExpr = term.getSubterm(1);
          IStrategoTerm beforeAnnos = term;
          if (current.value != null) {
            term = current.value;
            IStrategoTerm currentValue = term;
            // A current value without annotations gives constNil0 at once, before the step
            // expression is evaluated.
            term = has_annos_0_0.instance.invoke(context, term);
            if (term == null) {
              term = currentValue;
              term = editor_2.constNil0;
              break success;
            }
          }
          term = beforeAnnos;
          IStrategoTerm annoExpr = null;
          term = annotationExpr;
          annoExpr = annotationExpr;
          if (current.value != null) {
            // The annotation list itself becomes the current value for the step expression.
            term = get_annotations_0_0.instance.invoke(context, current.value);
            if (term != null) {
              term = invoke(context, annoExpr, term);
              if (term != null) {
                term = termFactory.makeListCons(term, (IStrategoList) editor_2.constNil0);
                break success;
              }
            }
          }
          // No current value, no annotations to get, or a failing expression all end here with
          // constNil0.
          term = editor_2.constNil0;
          break success;
        }
        term = beforeAxes;
      }
      if (axisCons == editor_2._consFwdStep_2) {
        IStrategoTerm childIndex = null;
        IStrategoTerm indexedArgs = null;
        IStrategoTerm indexedAxis = term.getSubterm(0);
        // Indexed child axis: the index is stored inside the axis term, and the step's second
        // subterm is not read by this block.
        if (indexedAxis.getTermType() == IStrategoTerm.APPL
            && editor_2._consAxisChildIndexed_1 == ((IStrategoAppl) indexedAxis).getConstructor()) {
          childIndex = indexedAxis.getSubterm(0);
          if (current.value != null) {
            term = current.value;
            IStrategoTerm childArgs = context.invokePrimitive("SSL_get_arguments", term, Term.NO_STRATEGIES,
                new IStrategoTerm[]{term});
            indexedArgs = childArgs;
            // make_int_0_0 turns the stored index into an integer term; if it fails, the result is
            // constNil0.
            term = make_int_0_0.instance.invoke(context, childIndex);
            if (term != null) {
              term = termFactory.makeTuple(new IStrategoTerm[]{term, indexedArgs});
              // index takes an (index, list) pair and counts from 1, so index 2 over arguments [a,
              // b, c] gives b; an index out of range fails and yields constNil0.
              term = index_0_0.instance.invoke(context, term);
              if (term != null) {
                term = termFactory.makeListCons(term, (IStrategoList) editor_2.constNil0);
                break success;
              }
            }
            term = editor_2.constNil0;
            break success;
          }
        }
        // Reached only when the axis is not indexed or no current value is set.
        term = beforeAxes;
      }
      IStrategoTerm beforePredicate = term;
      IStrategoTerm predicatePath = null;
      TermReference predicateExpr = new TermReference();
      predicateCase: {
        // Predicate(path, expr): evaluate path, then keep the outputs of lifted1211 for the items
        // on which it succeeds; the path must yield a list for filter to succeed.
        if (term.getTermType() == IStrategoTerm.APPL && editor_2._consPredicate_2 == ((IStrategoAppl) term).getConstructor()) {
          predicatePath = term.getSubterm(0);
          if (predicateExpr.value == null) {
            predicateExpr.value = term.getSubterm(1);
          } else if (predicateExpr.value != term.getSubterm(1) && !predicateExpr.value.match(term.getSubterm(1))) {
            break predicateCase;
          }
          // The path sees the same current value as the predicate itself.
          term = invoke(context, predicatePath, current.value);
          if (term != null) {
            lifted1211 predicateLift = new lifted1211();
            predicateLift.e_451 = predicateExpr;
            term = filter_1_0.instance.invoke(context, term, predicateLift);
            if (term != null) {
              break success;
            }
          }
        }
      }
      term = beforePredicate;
      IStrategoTerm beforeTests = term;
      IStrategoConstructor testCons = term.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl) term).getConstructor() : null;
      // NameTest(n): succeeds with the current value itself when its constructor, as reported by
      // SSL_get_constructor, is the same term as n or matches it.
      if (testCons == editor_2._consNameTest_1) {
        IStrategoTerm testName = null;
        testName = term.getSubterm(0);
        if (current.value != null) {
          term = current.value;
          IStrategoTerm actualCons = context.invokePrimitive("SSL_get_constructor", term, Term.NO_STRATEGIES,
              new IStrategoTerm[]{term});
          // The identity check is a fast path; match covers equal but distinct terms.
          if (actualCons == testName || testName.match(actualCons)) {
            break success;
          }
        }
        term = beforeTests;
      }
      // Wildcard accepts any current value and returns it unchanged; only a null current value
      // makes it fall through.
      if (testCons == editor_2._consWildcard_0) {
        if (current.value != null) {
          term = current.value;
          break success;
        }
        term = beforeTests;
      }
      if (testCons == editor_2._consConsTest_0) {
        // succeeds only for constructor applications: not a string, int, tuple or list
        if (current.value != null) {
          // Each test restores the value it checked, so success returns the current value
          // unchanged; e.g. F(1) passes, while "x", 3, (a, b) and [a] do not.
          term = current.value;
          IStrategoTerm beforeString = term;
          term = is_string_0_0.instance.invoke(context, term);
          if (term == null) {
            term = beforeString;
            IStrategoTerm beforeInt = term;
            term = is_int_0_0.instance.invoke(context, term);
            if (term == null) {
              term = beforeInt;
              IStrategoTerm beforeTuple = term;
              term = is_tuple_0_0.instance.invoke(context, term);
              if (term == null) {
                term = beforeTuple;
                IStrategoTerm beforeList = term;
                term = is_list_0_0.instance.invoke(context, term);
                if (term == null) {
                  term = beforeList;
                  break success;
                }
              }
            }
          }
        }
        term = beforeTests;
      }
      if (testCons == editor_2._consAnnotationTest_0) {
        if (current.value != null) {
          // Succeeds when has_annotation accepts the current value, and its output becomes the
          // result.
          term = has_annotation_0_0.instance.invoke(context, current.value);
          if (term != null) {
            break success;
          }
        }
        term = beforeTests;
      }
      // This and the next three tests share one shape: a library type check on the current value,
      // with its output as the result and the expression restored when it fails.
      if (testCons == editor_2._consListTest_0) {
        if (current.value != null) {
          term = is_list_0_0.instance.invoke(context, current.value);
          if (term != null) {
            break success;
          }
        }
        term = beforeTests;
      }
      if (testCons == editor_2._consTupleTest_0) {
        if (current.value != null) {
          term = is_tuple_0_0.instance.invoke(context, current.value);
          if (term != null) {
            break success;
          }
        }
        term = beforeTests;
      }
      if (testCons == editor_2._consStringTest_0) {
        if (current.value != null) {
          term = is_string_0_0.instance.invoke(context, current.value);
          if (term != null) {
            break success;
          }
        }
        term = beforeTests;
      }
      if (testCons == editor_2._consIntTest_0) {
        if (current.value != null) {
          term = is_int_0_0.instance.invoke(context, current.value);
          if (term != null) {
            break success;
          }
        }
        term = beforeTests;
      }
      IStrategoTerm beforeEq = term;
      TermReference eqLeft = new TermReference();
      TermReference eqRight = new TermReference();
      eqCase: {
        // Eq(l, r): split applies the left and right closures to the Eq term and pairs their
        // outputs; each closure holds its operand cell and the shared current-value cell.
        if (term.getTermType() == IStrategoTerm.APPL && editor_2._consEq_2 == ((IStrategoAppl) term).getConstructor()) {
          if (eqLeft.value == null) {
            eqLeft.value = term.getSubterm(0);
          } else if (eqLeft.value != term.getSubterm(0) && !eqLeft.value.match(term.getSubterm(0))) {
            break eqCase;
          }
          if (eqRight.value == null) {
            eqRight.value = term.getSubterm(1);
          } else if (eqRight.value != term.getSubterm(1) && !eqRight.value.match(term.getSubterm(1))) {
            break eqCase;
          }
          // Both closures point at current, so both operands are computed from the same current
          // value.
          lifted1213 eqRightLift = new lifted1213();
          lifted1212 eqLeftLift = new lifted1212();
          eqRightLift.o_450 = eqRight;
          eqRightLift.subjectRef = current;
          eqLeftLift.n_450 = eqLeft;
          eqLeftLift.subjectRef = current;
          term = split_2_0.instance.invoke(context, term, eqLeftLift, eqRightLift);
          if (term != null) {
            // eq succeeds only when both components of the pair are equal; e.g. (3, 3) passes and
            // (3, 4) fails.
            term = eq_0_0.instance.invoke(context, term);
            if (term != null) {
              break success;
            }
          }
        }
      }
      term = beforeEq;
      IStrategoTerm beforeNeq = term;
      TermReference neqLeft = new TermReference();
      TermReference neqRight = new TermReference();
      neqCase: {
        // Neq builds the same pair but succeeds exactly when eq fails; e.g. (3, 4) succeeds.
        if (term.getTermType() == IStrategoTerm.APPL && editor_2._consNeq_2 == ((IStrategoAppl) term).getConstructor()) {
          if (neqLeft.value == null) {
            neqLeft.value = term.getSubterm(0);
          } else if (neqLeft.value != term.getSubterm(0) && !neqLeft.value.match(term.getSubterm(0))) {
            break neqCase;
          }
          if (neqRight.value == null) {
            neqRight.value = term.getSubterm(1);
          } else if (neqRight.value != term.getSubterm(1) && !neqRight.value.match(term.getSubterm(1))) {
            break neqCase;
          }
          lifted1215 neqRightLift = new lifted1215();
          lifted1214 neqLeftLift = new lifted1214();
          neqRightLift.j_450 = neqRight;
          neqRightLift.subjectRef = current;
          neqLeftLift.i_450 = neqLeft;
          neqLeftLift.subjectRef = current;
          term = split_2_0.instance.invoke(context, term, neqLeftLift, neqRightLift);
          if (term != null) {
            IStrategoTerm splitPair = term;
            term = eq_0_0.instance.invoke(context, term);
            if (term == null) {
              // eq's failure left term null, so the pair is put back as the result.
              term = splitPair;
              break success;
            }
          }
        }
      }
      term = beforeNeq;
      IStrategoTerm beforeGt = term;
      TermReference gtLeft = new TermReference();
      TermReference gtRight = new TermReference();
      gtCase: {
        // Gt, Geq, Lt and Leq follow the Eq pattern with the matching library comparison on the
        // pair; e.g. Gt with operand values 5 and 3 gives (5, 3), which gt accepts.
        if (term.getTermType() == IStrategoTerm.APPL && editor_2._consGt_2 == ((IStrategoAppl) term).getConstructor()) {
          if (gtLeft.value == null) {
            gtLeft.value = term.getSubterm(0);
          } else if (gtLeft.value != term.getSubterm(0) && !gtLeft.value.match(term.getSubterm(0))) {
            break gtCase;
          }
          if (gtRight.value == null) {
            gtRight.value = term.getSubterm(1);
          } else if (gtRight.value != term.getSubterm(1) && !gtRight.value.match(term.getSubterm(1))) {
            break gtCase;
          }
          lifted1217 gtRightLift = new lifted1217();
          lifted1216 gtLeftLift = new lifted1216();
          gtRightLift.e_450 = gtRight;
          gtRightLift.subjectRef = current;
          gtLeftLift.d_450 = gtLeft;
          gtLeftLift.subjectRef = current;
          term = split_2_0.instance.invoke(context, term, gtLeftLift, gtRightLift);
          if (term != null) {
            term = gt_0_0.instance.invoke(context, term);
            if (term != null) {
              break success;
            }
          }
        }
      }
      term = beforeGt;
      IStrategoTerm beforeGeq = term;
      TermReference geqLeft = new TermReference();
      TermReference geqRight = new TermReference();
      geqCase: {
        // Geq: like Gt, but equal values such as (3, 3) also pass.
        if (term.getTermType() == IStrategoTerm.APPL && editor_2._consGeq_2 == ((IStrategoAppl) term).getConstructor()) {
          if (geqLeft.value == null) {
            geqLeft.value = term.getSubterm(0);
          } else if (geqLeft.value != term.getSubterm(0) && !geqLeft.value.match(term.getSubterm(0))) {
            break geqCase;
          }
          if (geqRight.value == null) {
            geqRight.value = term.getSubterm(1);
          } else if (geqRight.value != term.getSubterm(1) && !geqRight.value.match(term.getSubterm(1))) {
            break geqCase;
          }
          lifted1219 geqRightLift = new lifted1219();
          lifted1218 geqLeftLift = new lifted1218();
          geqRightLift.z_449 = geqRight;
          geqRightLift.subjectRef = current;
          geqLeftLift.y_449 = geqLeft;
          geqLeftLift.subjectRef = current;
          term = split_2_0.instance.invoke(context, term, geqLeftLift, geqRightLift);
          if (term != null) {
            term = geq_0_0.instance.invoke(context, term);
            if (term != null) {
              break success;
            }
          }
        }
      }
      term = beforeGeq;
      IStrategoTerm beforeLt = term;
      TermReference ltLeft = new TermReference();
      TermReference ltRight = new TermReference();
      ltCase: {
        // Lt: (2, 5) passes, (5, 2) and (5, 5) fail.
        if (term.getTermType() == IStrategoTerm.APPL && editor_2._consLt_2 == ((IStrategoAppl) term).getConstructor()) {
          if (ltLeft.value == null) {
            ltLeft.value = term.getSubterm(0);
          } else if (ltLeft.value != term.getSubterm(0) && !ltLeft.value.match(term.getSubterm(0))) {
            break ltCase;
          }
          if (ltRight.value == null) {
            ltRight.value = term.getSubterm(1);
          } else if (ltRight.value != term.getSubterm(1) && !ltRight.value.match(term.getSubterm(1))) {
            break ltCase;
          }
          lifted1221 ltRightLift = new lifted1221();
          lifted1220 ltLeftLift = new lifted1220();
          ltRightLift.t_449 = ltRight;
          ltRightLift.subjectRef = current;
          ltLeftLift.s_449 = ltLeft;
          ltLeftLift.subjectRef = current;
          term = split_2_0.instance.invoke(context, term, ltLeftLift, ltRightLift);
          if (term != null) {
            term = lt_0_0.instance.invoke(context, term);
            if (term != null) {
              break success;
            }
          }
        }
      }
      term = beforeLt;
      IStrategoTerm beforeLeq = term;
      TermReference leqLeft = new TermReference();
      TermReference leqRight = new TermReference();
      leqCase: {
        // Leq: like Lt, and equal values also pass.
        if (term.getTermType() == IStrategoTerm.APPL && editor_2._consLeq_2 == ((IStrategoAppl) term).getConstructor()) {
          if (leqLeft.value == null) {
            leqLeft.value = term.getSubterm(0);
          } else if (leqLeft.value != term.getSubterm(0) && !leqLeft.value.match(term.getSubterm(0))) {
            break leqCase;
          }
          if (leqRight.value == null) {
            leqRight.value = term.getSubterm(1);
          } else if (leqRight.value != term.getSubterm(1) && !leqRight.value.match(term.getSubterm(1))) {
            break leqCase;
          }
          lifted1223 leqRightLift = new lifted1223();
          lifted1222 leqLeftLift = new lifted1222();
          leqRightLift.o_449 = leqRight;
          leqRightLift.subjectRef = current;
          leqLeftLift.n_449 = leqLeft;
          leqLeftLift.subjectRef = current;
          term = split_2_0.instance.invoke(context, term, leqLeftLift, leqRightLift);
          if (term != null) {
            term = leq_0_0.instance.invoke(context, term);
            if (term != null) {
              break success;
            }
          }
        }
      }
      term = beforeLeq;
      IStrategoTerm beforeLogic = term;
      IStrategoConstructor logicCons = term.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl) term).getConstructor() : null;
      // Or(a, b): a is tried first with the current value, and b, with that same value, only if a
      // fails; the first success is the result.
      if (logicCons == editor_2._consOr_2) {
        IStrategoTerm orLeft = null;
        IStrategoTerm orRight = null;
        orLeft = term.getSubterm(0);
        orRight = term.getSubterm(1);
        term = invoke(context, orLeft, current.value);
        if (term != null) {
          break success;
        }
        term = invoke(context, orRight, current.value);
        if (term != null) {
          break success;
        }
        term = beforeLogic;
      }
      // And(a, b) chains rather than tests: b is evaluated with a's result as its current value,
      // so And returns b's result and fails if either side fails.
      if (logicCons == editor_2._consAnd_2) {
        IStrategoTerm andLeft = null;
        IStrategoTerm andRight = null;
        andLeft = term.getSubterm(0);
        andRight = term.getSubterm(1);
        term = invoke(context, andLeft, current.value);
        if (term != null) {
          // Passing term rather than current.value is what makes the right side see the left
          // side's output.
          term = invoke(context, andRight, term);
          if (term != null) {
            break success;
          }
        }
        term = beforeLogic;
      }
      IStrategoTerm beforeMinus = term;
      TermReference minusLeft = new TermReference();
      TermReference minusRight = new TermReference();
      minusCase: {
        // Minus: split pairs the operand results and subt subtracts right from left; e.g. values 7
        // and 2 give (7, 2), then 5.
        if (term.getTermType() == IStrategoTerm.APPL && editor_2._consMinus_2 == ((IStrategoAppl) term).getConstructor()) {
          if (minusLeft.value == null) {
            minusLeft.value = term.getSubterm(0);
          } else if (minusLeft.value != term.getSubterm(0) && !minusLeft.value.match(term.getSubterm(0))) {
            break minusCase;
          }
          if (minusRight.value == null) {
            minusRight.value = term.getSubterm(1);
          } else if (minusRight.value != term.getSubterm(1) && !minusRight.value.match(term.getSubterm(1))) {
            break minusCase;
          }
          lifted1225 minusRightLift = new lifted1225();
          lifted1224 minusLeftLift = new lifted1224();
          minusRightLift.y_448 = minusRight;
          minusRightLift.subjectRef = current;
          minusLeftLift.x_448 = minusLeft;
          minusLeftLift.subjectRef = current;
          term = split_2_0.instance.invoke(context, term, minusLeftLift, minusRightLift);
          if (term != null) {
            term = subt_0_0.instance.invoke(context, term);
            if (term != null) {
              break success;
            }
          }
        }
      }
      term = beforeMinus;
      IStrategoTerm beforeUMinus = term;
      TermReference negated = new TermReference();
      uminusCase: {
        // UMinus(e) has a single operand cell, bound from its only subterm.
        if (term.getTermType() == IStrategoTerm.APPL && editor_2._consUMinus_1 == ((IStrategoAppl) term).getConstructor()) {
          if (negated.value == null) {
            negated.value = term.getSubterm(0);
          } else if (negated.value != term.getSubterm(0) && !negated.value.match(term.getSubterm(0))) {
            break uminusCase;
          }
          // unary minus is computed as a subtraction from the value built by lifted1226
          lifted1227 negatedLift = new lifted1227();
          negatedLift.t_448 = negated;
          negatedLift.subjectRef = current;
          // lifted1226 has no fields to set, so its shared instance is passed directly as the left
          // closure.
          term = split_2_0.instance.invoke(context, term, lifted1226.instance, negatedLift);
          if (term != null) {
            term = subt_0_0.instance.invoke(context, term);
            if (term != null) {
              break success;
            }
          }
        }
      }
      term = beforeUMinus;
      IStrategoTerm beforePlus = term;
      TermReference plusLeft = new TermReference();
      TermReference plusRight = new TermReference();
      plusCase: {
        // Plus: as Minus, but with add; operand values 2 and 3 give (2, 3), then 5.
        if (term.getTermType() == IStrategoTerm.APPL && editor_2._consPlus_2 == ((IStrategoAppl) term).getConstructor()) {
          if (plusLeft.value == null) {
            plusLeft.value = term.getSubterm(0);
          } else if (plusLeft.value != term.getSubterm(0) && !plusLeft.value.match(term.getSubterm(0))) {
            break plusCase;
          }
          if (plusRight.value == null) {
            plusRight.value = term.getSubterm(1);
          } else if (plusRight.value != term.getSubterm(1) && !plusRight.value.match(term.getSubterm(1))) {
            break plusCase;
          }
          lifted1229 plusRightLift = new lifted1229();
          lifted1228 plusLeftLift = new lifted1228();
          plusRightLift.p_448 = plusRight;
          plusRightLift.subjectRef = current;
          plusLeftLift.o_448 = plusLeft;
          plusLeftLift.subjectRef = current;
          term = split_2_0.instance.invoke(context, term, plusLeftLift, plusRightLift);
          if (term != null) {
            term = add_0_0.instance.invoke(context, term);
            if (term != null) {
              break success;
            }
          }
        }
      }
      // Every alternative here has failed: restore the original expression before handing it on.
      term = beforePlus;
      // remaining alternatives are handled by the fragment
      eval_0_1_fragment_1 fragment = new eval_0_1_fragment_1();
      // The fragment reads the current value through the same cell, so it sees the value this
      // method received.
      fragment.subjectRef = current;
      term = fragment.invoke(context, term);
      // A failing fragment fails the whole evaluation; the frame is popped before null is
      // returned.
      if (term == null) {
        context.popOnFailure();
        return null;
      }
    }
    // Every break to success lands here with term holding the result.
    context.popOnSuccess();
    return term;
  }
}
