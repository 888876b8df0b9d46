/*
 * Evaluates a small query language over Stratego terms: invoke takes a query expression as its
 * input term and answers it against the subject term held in subjectRef, with null meaning
 * failure. Cases are tried in a fixed order: strings and ints, Call built-ins, Step, path and axis
 * forms, node tests, comparisons, Or and And, arithmetic, Union, and finally Literal and Numeric.
 * The first case that yields a term wins. Sub-expressions are evaluated by recursive calls to
 * eval_0_1.instance with an explicit subject, and binary operators hand their operands to helper
 * strategy objects through split_2_0, each sharing subjectRef. Every case that fails restores the
 * original query term before the next case runs, so the order of the cases decides which rule
 * answers.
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
import org.strategoxt.stratego_lib.add_0_0;
import org.strategoxt.stratego_lib.collect_all_1_0;
import org.strategoxt.stratego_lib.concat_0_0;
import org.strategoxt.stratego_lib.div_0_0;
import org.strategoxt.stratego_lib.eq_0_0;
import org.strategoxt.stratego_lib.explode_string_0_0;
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
import org.strategoxt.stratego_lib.length_0_0;
import org.strategoxt.stratego_lib.leq_0_0;
import org.strategoxt.stratego_lib.lt_0_0;
import org.strategoxt.stratego_lib.map_1_0;
import org.strategoxt.stratego_lib.mod_0_0;
import org.strategoxt.stratego_lib.mul_0_0;
import org.strategoxt.stratego_lib.split_2_0;
import org.strategoxt.stratego_lib.string_to_int_0_0;
import org.strategoxt.stratego_lib.subt_0_0;
import org.strategoxt.stratego_lib.union_0_0;

final class eval_0_1_fragment_0 extends Strategy 
{ 
/**
 * Holds the subject the query is evaluated against. Its value may be null, and most cases test for
 * that before using it. Binary operator cases copy this same reference into their helper
 * strategies, so those helpers see the same subject.
 */
TermReference subjectRef;

// Evaluates the query expression 'term' against the subject held in subjectRef;
// strings and ints evaluate to themselves.
@Override public IStrategoTerm invoke(Context context, IStrategoTerm term)
{
	// The factory is only needed to build result terms here: singleton lists in the path and axis
	// cases and the (index, children) tuple in the indexed-child case.
	ITermFactory termFactory = context.getFactory();
	// The original query is kept so the code can return to it after the string test fails;
	// is_string_0_0 yields null on failure and would otherwise lose the term.
	IStrategoTerm input = term;
	IStrategoTerm stringCandidate = null;
	stringCandidate = term;
	// On success the string is returned unchanged through the outer else branch. On failure term
	// is null and evaluation moves on to the int test.
	term = is_string_0_0.instance.invoke(context, stringCandidate);
	if(term == null)
	{
		term = input;
		IStrategoTerm afterStringCheck = term;
		IStrategoTerm intCandidate = null;
		intCandidate = term;
		// An int query also evaluates to itself. If it is not an int, the remaining cases all run
		// inside this branch.
		term = is_int_0_0.instance.invoke(context, intCandidate);
		if(term == null)
		{
			term = afterStringCheck;
			IStrategoTerm callInput = term;
			// The constructor is read once for all the Call cases. For a non-application such as a
			// list or tuple it is null, so none of the Call cases can match.
			IStrategoConstructor callCons = term.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl)term).getConstructor() : null;
			// Call("value", []) yields the subject itself, but only when the subject is a string
			// or an int. Any other subject makes the case fall through.
			if(callCons == editor_2._consCall_2)
			{
				IStrategoTerm nameArg = term.getSubterm(0);
				if(nameArg.getTermType() == IStrategoTerm.STRING && "value".equals(((IStrategoString)nameArg).stringValue()))
				{
					IStrategoTerm argList = term.getSubterm(1);
					// Each zero-argument built-in needs an empty argument list and a non-null
					// subject. A call with arguments is left for the later cases.
					if(argList.getTermType() == IStrategoTerm.LIST && ((IStrategoList)argList).isEmpty() && subjectRef.value != null)
					{
						term = subjectRef.value;
						IStrategoTerm subject = term;
						term = is_string_0_0.instance.invoke(context, term);
						if(term != null)
						{
							return term;
						}
						term = is_int_0_0.instance.invoke(context, subject);
						if(term != null)
						{
							return term;
						}
					}
				}
				// Restores the Call term so the next built-in test reads the original name and
				// arguments and not a partial result.
				term = callInput;
			}
			// Call("term", []) returns the subject unchanged, whatever kind of term it is.
			if(callCons == editor_2._consCall_2)
			{
				IStrategoTerm nameArg = term.getSubterm(0);
				if(nameArg.getTermType() == IStrategoTerm.STRING && "term".equals(((IStrategoString)nameArg).stringValue()))
				{
					IStrategoTerm argList = term.getSubterm(1);
					if(argList.getTermType() == IStrategoTerm.LIST && ((IStrategoList)argList).isEmpty() && subjectRef.value != null)
					{
						term = subjectRef.value;
						return term;
					}
				}
				term = callInput;
			}
			// Call("not", [e]) needs exactly one argument: a non-empty list whose tail is empty.
			// It succeeds only when e fails against the subject, and its result is then the Call
			// term itself. If e succeeds, the case falls through to the later ones.
			if(callCons == editor_2._consCall_2)
			{
				IStrategoTerm operand = null;
				IStrategoTerm nameArg = term.getSubterm(0);
				if(nameArg.getTermType() == IStrategoTerm.STRING && "not".equals(((IStrategoString)nameArg).stringValue()))
				{
					IStrategoTerm argList = term.getSubterm(1);
					if(argList.getTermType() == IStrategoTerm.LIST && !((IStrategoList)argList).isEmpty())
					{
						operand = ((IStrategoList)argList).head();
						IStrategoTerm restArgs = ((IStrategoList)argList).tail();
						if(restArgs.getTermType() == IStrategoTerm.LIST && ((IStrategoList)restArgs).isEmpty())
						{
							IStrategoTerm callTerm = term;
							// The operand is evaluated against the current subject. Only a null
							// result lets not succeed.
							term = eval_0_1.instance.invoke(context, operand, subjectRef.value);
							if(term == null)
							{
								term = callTerm;
								return term;
							}
						}
					}
				}
				term = callInput;
			}
			// Call("true", []) succeeds with the subject as its result, so it behaves as an
			// always-true test whenever a subject is present.
			if(callCons == editor_2._consCall_2)
			{
				IStrategoTerm nameArg = term.getSubterm(0);
				if(nameArg.getTermType() == IStrategoTerm.STRING && "true".equals(((IStrategoString)nameArg).stringValue()))
				{
					IStrategoTerm argList = term.getSubterm(1);
					if(argList.getTermType() == IStrategoTerm.LIST && ((IStrategoList)argList).isEmpty() && subjectRef.value != null)
					{
						term = subjectRef.value;
						return term;
					}
				}
				term = callInput;
			}
			if(callCons == editor_2._consCall_2)
			{
				IStrategoTerm nameArg = term.getSubterm(0);
				if(nameArg.getTermType() == IStrategoTerm.STRING && "false".equals(((IStrategoString)nameArg).stringValue()))
				{
					IStrategoTerm argList = term.getSubterm(1);
					if(argList.getTermType() == IStrategoTerm.LIST && !((IStrategoList)argList).isEmpty())
					{}
				}
				term = callInput;
			}
			// Call("string-length", []) measures the subject. It succeeds only for a string
			// subject: for "abc", explode_string gives three character codes and length returns 3.
			if(callCons == editor_2._consCall_2)
			{
				IStrategoTerm nameArg = term.getSubterm(0);
				if(nameArg.getTermType() == IStrategoTerm.STRING && "string-length".equals(((IStrategoString)nameArg).stringValue()))
				{
					IStrategoTerm argList = term.getSubterm(1);
					if(argList.getTermType() == IStrategoTerm.LIST && ((IStrategoList)argList).isEmpty() && subjectRef.value != null)
					{
						term = is_string_0_0.instance.invoke(context, subjectRef.value);
						if(term != null)
						{
							term = explode_string_0_0.instance.invoke(context, term);
							if(term != null)
							{
								term = length_0_0.instance.invoke(context, term);
								if(term != null)
								{
									return term;
								}
							}
						}
					}
				}
				term = callInput;
			}
			// Call("string-length", [e]) measures the value of e evaluated against the subject.
			// The value must be a string, so an e that yields an int or a list makes the case
			// fail.
			if(callCons == editor_2._consCall_2)
			{
				IStrategoTerm operand = null;
				IStrategoTerm nameArg = term.getSubterm(0);
				if(nameArg.getTermType() == IStrategoTerm.STRING && "string-length".equals(((IStrategoString)nameArg).stringValue()))
				{
					IStrategoTerm argList = term.getSubterm(1);
					if(argList.getTermType() == IStrategoTerm.LIST && !((IStrategoList)argList).isEmpty())
					{
						operand = ((IStrategoList)argList).head();
						IStrategoTerm restArgs = ((IStrategoList)argList).tail();
						if(restArgs.getTermType() == IStrategoTerm.LIST && ((IStrategoList)restArgs).isEmpty())
						{
							term = eval_0_1.instance.invoke(context, operand, subjectRef.value);
							if(term != null)
							{
								term = is_string_0_0.instance.invoke(context, term);
								if(term != null)
								{
									term = explode_string_0_0.instance.invoke(context, term);
									if(term != null)
									{
										term = length_0_0.instance.invoke(context, term);
										if(term != null)
										{
											return term;
										}
									}
								}
							}
						}
					}
				}
				term = callInput;
			}
			// The Step case saves its input and creates fresh holders. stepTarget is a
			// TermReference so it can be handed to the per-element strategy used for list results.
			IStrategoTerm stepInput = term;
			IStrategoTerm stepSource = null;
			TermReference stepTarget = new TermReference();
			IStrategoTerm stepResult = null;
			stepCase:
			{
				// Step(source, target) evaluates source first and then target, with each value
				// produced by source acting as the new subject.
				if(term.getTermType() == IStrategoTerm.APPL && editor_2._consStep_2 == ((IStrategoAppl)term).getConstructor())
				{
					stepSource = term.getSubterm(0);
					// An unbound reference takes the target subterm. A bound one must match it,
					// otherwise the labelled break abandons the case and the input is restored
					// below.
					if(stepTarget.value == null)
					{
						stepTarget.value = term.getSubterm(1);
					}
					else if(stepTarget.value != term.getSubterm(1) && !stepTarget.value.match(term.getSubterm(1)))
					{
						break stepCase;
					}
					// The source is evaluated against the current subject. A null result skips
					// both branches and the Step case fails.
					term = eval_0_1.instance.invoke(context, stepSource, subjectRef.value);
					if(term != null)
					{
						IStrategoTerm sourceResult = term;
						// A single non-list result becomes the subject for target directly. The
						// result of that evaluation is returned as it is.
						term = is_list_0_0.instance.invoke(context, term);
						if(term == null)
						{
							term = sourceResult;
							stepResult = sourceResult;
							if(stepTarget.value != null)
							{
								term = eval_0_1.instance.invoke(context, stepTarget.value, stepResult);
								if(term != null)
								{
									return term;
								}
							}
						}
						else
						{
							// For a list result, lifted1270 is given the target reference and
							// mapped over every element. map fails as a whole if lifted1270 fails
							// on any element, and concat then joins the per-element lists into one
							// list.
							lifted1270 stepStrategy = new lifted1270();
							stepStrategy.f_441 = stepTarget;
							term = map_1_0.instance.invoke(context, term, stepStrategy);
							if(term != null)
							{
								term = concat_0_0.instance.invoke(context, term);
								if(term != null)
								{
									return term;
								}
							}
						}
					}
				}
			}
			// Restores the query after a failed Step so that the path constructors are tested
			// against the original term.
			term = stepInput;
			IStrategoTerm pathInput = term;
			IStrategoConstructor pathCons = term.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl)term).getConstructor() : null;
			// RootPath yields the subject wrapped in a one-element list. Without a subject it
			// falls through.
			if(pathCons == editor_2._consRootPath_0)
			{
				if(subjectRef.value != null)
				{
					term = termFactory.makeListCons(subjectRef.value, (IStrategoList) editor_2.constNil0);
					return term;
				}
				term = pathInput;
			}
			// AbsPath(p) evaluates its relative path p against the current subject and returns
			// whatever p produces.
			if(pathCons == editor_2._consAbsPath_1)
			{
				IStrategoTerm relativePath = null;
				relativePath = term.getSubterm(0);
				term = eval_0_1.instance.invoke(context, relativePath, subjectRef.value);
				if(term != null)
				{
					return term;
				}
				term = pathInput;
			}
			// A forward step on the self axis evaluates its node test against the subject.
			if(pathCons == editor_2._consFwdStep_2)
			{
				IStrategoTerm selfTest = null;
				IStrategoTerm axis = term.getSubterm(0);
				if(axis.getTermType() == IStrategoTerm.APPL && editor_2._consAxisSelf_0 == ((IStrategoAppl)axis).getConstructor())
				{
					selfTest = term.getSubterm(1);
					term = eval_0_1.instance.invoke(context, selfTest, subjectRef.value);
					// On the self axis a failing test does not make the query fail. It yields the
					// empty list, while a success yields a one-element list holding the test's
					// result.
					if(term == null)
					{
						term = editor_2.constNil0;
						return term;
					}
					term = termFactory.makeListCons(term, (IStrategoList) editor_2.constNil0);
					return term;
				}
				term = pathInput;
			}
			// The descendant, descendant-or-self and child cases each start from a freshly created
			// TermReference for the node test, which the helper strategy later reads.
			IStrategoTerm descendantInput = term;
			TermReference descendantTest = new TermReference();
			descendantCase:
			{
				if(term.getTermType() == IStrategoTerm.APPL && editor_2._consFwdStep_2 == ((IStrategoAppl)term).getConstructor())
				{
					IStrategoTerm axis = term.getSubterm(0);
					if(axis.getTermType() == IStrategoTerm.APPL && editor_2._consAxisDescendant_0 == ((IStrategoAppl)axis).getConstructor())
					{
						// The node test is bound into the reference. The helper strategy
						// lifted1271 reads it through its own field after the assignment below.
						if(descendantTest.value == null)
						{
							descendantTest.value = term.getSubterm(1);
						}
						else if(descendantTest.value != term.getSubterm(1) && !descendantTest.value.match(term.getSubterm(1)))
						{
							break descendantCase;
						}
						// Without a subject the descendant case falls through and the input is
						// restored.
						if(subjectRef.value != null)
						{
							term = subjectRef.value;
							lifted1271 descendantStrategy = new lifted1271();
							descendantStrategy.u_440 = descendantTest;
							// map runs over the subject's direct arguments; lifted1271 failing on one
							// element makes this case fail. concat then flattens the per-element results.
							term = context.invokePrimitive("SSL_get_arguments", term, Term.NO_STRATEGIES, new IStrategoTerm[]{term});
							term = map_1_0.instance.invoke(context, term, descendantStrategy);
							if(term != null)
							{
								term = concat_0_0.instance.invoke(context, term);
								if(term != null)
								{
									return term;
								}
							}
						}
					}
				}
			}
			term = descendantInput;
			IStrategoTerm descendantOrSelfInput = term;
			TermReference descendantOrSelfTest = new TermReference();
			descendantOrSelfCase:
			{
				// The descendant-or-self axis uses the same binding scheme as the descendant axis,
				// with lifted1273 as the helper.
				if(term.getTermType() == IStrategoTerm.APPL && editor_2._consFwdStep_2 == ((IStrategoAppl)term).getConstructor())
				{
					IStrategoTerm axis = term.getSubterm(0);
					if(axis.getTermType() == IStrategoTerm.APPL && editor_2._consAxisDescendantOrSelf_0 == ((IStrategoAppl)axis).getConstructor())
					{
						if(descendantOrSelfTest.value == null)
						{
							descendantOrSelfTest.value = term.getSubterm(1);
						}
						else if(descendantOrSelfTest.value != term.getSubterm(1) && !descendantOrSelfTest.value.match(term.getSubterm(1)))
						{
							break descendantOrSelfCase;
						}
						if(subjectRef.value != null)
						{
							term = subjectRef.value;
							lifted1273 descendantOrSelfStrategy = new lifted1273();
							descendantOrSelfStrategy.r_440 = descendantOrSelfTest;
							// collect_all walks the subject and gathers every subterm on which
							// lifted1273 succeeds, the subject included. Its result list is
							// returned directly.
							term = collect_all_1_0.instance.invoke(context, term, descendantOrSelfStrategy);
							if(term != null)
							{
								return term;
							}
						}
					}
				}
			}
			term = descendantOrSelfInput;
			IStrategoTerm childInput = term;
			TermReference childTest = new TermReference();
			childCase:
			{
				if(term.getTermType() == IStrategoTerm.APPL && editor_2._consFwdStep_2 == ((IStrategoAppl)term).getConstructor())
				{
					IStrategoTerm axis = term.getSubterm(0);
					// The child axis works on the subject's direct arguments only.
					if(axis.getTermType() == IStrategoTerm.APPL && editor_2._consAxisChild_0 == ((IStrategoAppl)axis).getConstructor())
					{
						if(childTest.value == null)
						{
							childTest.value = term.getSubterm(1);
						}
						else if(childTest.value != term.getSubterm(1) && !childTest.value.match(term.getSubterm(1)))
						{
							break childCase;
						}
						if(subjectRef.value != null)
						{
							term = subjectRef.value;
							// SSL_get_arguments turns the subject into the list of its arguments,
							// for example [a, b] for f(a, b).
							IStrategoTerm children = context.invokePrimitive("SSL_get_arguments", term, Term.NO_STRATEGIES, new IStrategoTerm[]{term});
							term = children;
							lifted1274 childStrategy = new lifted1274();
							childStrategy.o_440 = childTest;
							// filter keeps the lifted1274 result for each argument on which it
							// succeeds and drops the rest, so arguments that fail the test are
							// removed and do not fail the step.
							term = filter_1_0.instance.invoke(context, term, childStrategy);
							if(term != null)
							{
								return term;
							}
						}
					}
				}
			}
			term = childInput;
			IStrategoTerm axisInput = term;
			IStrategoConstructor axisCons = term.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl)term).getConstructor() : null;
			if(axisCons == editor_2._consFwdStep_2)
			{
				IStrategoTerm annotationTest = null;
				IStrategoTerm axis = term.getSubterm(0);
				// Once a forward step uses the annotation axis, every path in this branch returns.
				// The result is either a one-element list or the empty list, never failure.
				if(axis.getTermType() == IStrategoTerm.APPL && editor_2._consAxisAnnotation_0 == ((IStrategoAppl)axis).getConstructor())
				{
					annotationTest = term.getSubterm(1);
					IStrategoTerm stepTerm = term;
					if(subjectRef.value != null)
					{
						term = subjectRef.value;
						IStrategoTerm subject = term;
						// A subject without annotations gives the empty list at once.
						term = has_annos_0_0.instance.invoke(context, term);
						if(term == null)
						{
							term = subject;
							term = editor_2.constNil0;
							return term;
						}
					}
					term = stepTerm;
					IStrategoTerm query = null;
					term = annotationTest;
					query = annotationTest;
					if(subjectRef.value != null)
					{
						// The subject's annotation list becomes the subject for the node test. A
						// test that succeeds on it gives a one-element list of the test's result.
						term = get_annotations_0_0.instance.invoke(context, subjectRef.value);
						if(term != null)
						{
							term = eval_0_1.instance.invoke(context, query, term);
							if(term != null)
							{
								term = termFactory.makeListCons(term, (IStrategoList) editor_2.constNil0);
								return term;
							}
						}
					}
					// This is reached when there is no subject, when the annotations cannot be
					// read, or when the test fails. Each of these gives the empty list.
					term = editor_2.constNil0;
					return term;
				}
				term = axisInput;
			}
			if(axisCons == editor_2._consFwdStep_2)
			{
				IStrategoTerm indexTerm = null;
				IStrategoTerm children = null;
				IStrategoTerm axis = term.getSubterm(0);
				// The indexed child axis carries its index as the axis's own subterm and picks one
				// argument of the subject.
				if(axis.getTermType() == IStrategoTerm.APPL && editor_2._consAxisChildIndexed_1 == ((IStrategoAppl)axis).getConstructor())
				{
					indexTerm = axis.getSubterm(0);
					if(subjectRef.value != null)
					{
						term = subjectRef.value;
						IStrategoTerm arguments = context.invokePrimitive("SSL_get_arguments", term, Term.NO_STRATEGIES, new IStrategoTerm[]{term});
						children = arguments;
						// make_int_0_0 turns the index subterm into an int. If it fails, the
						// result is the empty list.
						term = make_int_0_0.instance.invoke(context, indexTerm);
						if(term != null)
						{
							term = termFactory.makeTuple(new IStrategoTerm[]{term, children});
							// index_0_0 takes the tuple (i, list) and counts from 1: (2, [a, b,
							// c]) gives b, which is returned as [b]. An index outside the list
							// makes it fail, and that case yields the empty list below.
							term = index_0_0.instance.invoke(context, term);
							if(term != null)
							{
								term = termFactory.makeListCons(term, (IStrategoList) editor_2.constNil0);
								return term;
							}
						}
						term = editor_2.constNil0;
						return term;
					}
				}
				// With no subject the indexed case does not return. It restores the input and
				// falls through to the later cases.
				term = axisInput;
			}
			IStrategoTerm predicateInput = term;
			IStrategoTerm predicateSource = null;
			TermReference predicateTest = new TermReference();
			predicateCase:
			{
				// Predicate(source, test) evaluates source against the subject and then filters
				// its result with lifted1211, which is given the test reference.
				if(term.getTermType() == IStrategoTerm.APPL && editor_2._consPredicate_2 == ((IStrategoAppl)term).getConstructor())
				{
					predicateSource = term.getSubterm(0);
					if(predicateTest.value == null)
					{
						predicateTest.value = term.getSubterm(1);
					}
					else if(predicateTest.value != term.getSubterm(1) && !predicateTest.value.match(term.getSubterm(1)))
					{
						break predicateCase;
					}
					term = eval_0_1.instance.invoke(context, predicateSource, subjectRef.value);
					if(term != null)
					{
						lifted1211 predicateStrategy = new lifted1211();
						predicateStrategy.e_451 = predicateTest;
						// filter keeps the results of the elements on which lifted1211 succeeds.
						// If source yields something filter_1_0 cannot traverse, the case fails
						// and the input is restored.
						term = filter_1_0.instance.invoke(context, term, predicateStrategy);
						if(term != null)
						{
							return term;
						}
					}
				}
			}
			term = predicateInput;
			IStrategoTerm testInput = term;
			IStrategoConstructor testCons = term.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl)term).getConstructor() : null;
			// NameTest(n) succeeds with the subject when the subject's constructor name equals n,
			// compared first by identity and then by match.
			if(testCons == editor_2._consNameTest_1)
			{
				IStrategoTerm expectedName = null;
				expectedName = term.getSubterm(0);
				if(subjectRef.value != null)
				{
					term = subjectRef.value;
					// SSL_get_constructor gives the subject's constructor name, for example "Foo"
					// for Foo(x).
					IStrategoTerm constructorName = context.invokePrimitive("SSL_get_constructor", term, Term.NO_STRATEGIES, new IStrategoTerm[]{term});
					if(constructorName == expectedName || expectedName.match(constructorName))
					{
						return term;
					}
				}
				term = testInput;
			}
			// The wildcard accepts any subject and returns it unchanged.
			if(testCons == editor_2._consWildcard_0)
			{
				if(subjectRef.value != null)
				{
					term = subjectRef.value;
					return term;
				}
				term = testInput;
			}
			// ConsTest accepts a subject only when it is none of a string, an int, a tuple or a
			// list. Each failed type test restores the subject before the next test.
			if(testCons == editor_2._consConsTest_0)
			{
				if(subjectRef.value != null)
				{
					term = subjectRef.value;
					IStrategoTerm beforeStringTest = term;
					term = is_string_0_0.instance.invoke(context, term);
					if(term == null)
					{
						term = beforeStringTest;
						IStrategoTerm beforeIntTest = term;
						term = is_int_0_0.instance.invoke(context, term);
						if(term == null)
						{
							term = beforeIntTest;
							IStrategoTerm beforeTupleTest = term;
							term = is_tuple_0_0.instance.invoke(context, term);
							if(term == null)
							{
								term = beforeTupleTest;
								IStrategoTerm beforeListTest = term;
								term = is_list_0_0.instance.invoke(context, term);
								if(term == null)
								{
									term = beforeListTest;
									// All four type tests failed, so the subject counts as a
									// constructor term and is returned.
									return term;
								}
							}
						}
					}
				}
				term = testInput;
			}
			// AnnotationTest succeeds with has_annotation's result when the subject carries an
			// annotation.
			if(testCons == editor_2._consAnnotationTest_0)
			{
				if(subjectRef.value != null)
				{
					term = has_annotation_0_0.instance.invoke(context, subjectRef.value);
					if(term != null)
					{
						return term;
					}
				}
				term = testInput;
			}
			// The list, tuple, string and int tests each apply one library type check to the
			// subject and return its result. A mismatch or a missing subject falls through with
			// the query restored.
			if(testCons == editor_2._consListTest_0)
			{
				if(subjectRef.value != null)
				{
					term = is_list_0_0.instance.invoke(context, subjectRef.value);
					if(term != null)
					{
						return term;
					}
				}
				term = testInput;
			}
			if(testCons == editor_2._consTupleTest_0)
			{
				if(subjectRef.value != null)
				{
					term = is_tuple_0_0.instance.invoke(context, subjectRef.value);
					if(term != null)
					{
						return term;
					}
				}
				term = testInput;
			}
			if(testCons == editor_2._consStringTest_0)
			{
				if(subjectRef.value != null)
				{
					term = is_string_0_0.instance.invoke(context, subjectRef.value);
					if(term != null)
					{
						return term;
					}
				}
				term = testInput;
			}
			if(testCons == editor_2._consIntTest_0)
			{
				if(subjectRef.value != null)
				{
					term = is_int_0_0.instance.invoke(context, subjectRef.value);
					if(term != null)
					{
						return term;
					}
				}
				term = testInput;
			}
			IStrategoTerm eqInput = term;
			TermReference eqLeft = new TermReference();
			TermReference eqRight = new TermReference();
			eqCase:
			{
				// Eq(l, r) binds both operands into references, which the two helper strategies
				// read once split_2_0 runs them.
				if(term.getTermType() == IStrategoTerm.APPL && editor_2._consEq_2 == ((IStrategoAppl)term).getConstructor())
				{
					if(eqLeft.value == null)
					{
						eqLeft.value = term.getSubterm(0);
					}
					else if(eqLeft.value != term.getSubterm(0) && !eqLeft.value.match(term.getSubterm(0)))
					{
						break eqCase;
					}
					if(eqRight.value == null)
					{
						eqRight.value = term.getSubterm(1);
					}
					else if(eqRight.value != term.getSubterm(1) && !eqRight.value.match(term.getSubterm(1)))
					{
						break eqCase;
					}
					// Each helper gets its operand reference and the shared subjectRef, so both
					// operands are evaluated against the same subject.
					lifted1277 rightStrategy = new lifted1277();
					lifted1276 leftStrategy = new lifted1276();
					rightStrategy.h_439 = eqRight;
					rightStrategy.subjectRef = subjectRef;
					leftStrategy.g_439 = eqLeft;
					leftStrategy.subjectRef = subjectRef;
					// split_2_0 applies leftStrategy and rightStrategy to the same Eq term and
					// pairs their results. If either one fails, the pair is not built and the case
					// fails.
					term = split_2_0.instance.invoke(context, term, leftStrategy, rightStrategy);
					if(term != null)
					{
						// eq_0_0 succeeds on the pair only when its two elements are equal, and
						// the pair itself is then the result.
						term = eq_0_0.instance.invoke(context, term);
						if(term != null)
						{
							return term;
						}
					}
				}
			}
			term = eqInput;
			IStrategoTerm neqInput = term;
			TermReference neqLeft = new TermReference();
			TermReference neqRight = new TermReference();
			neqCase:
			{
				// Neq(l, r) builds the same pair of operand results as Eq, using its own pair of
				// helpers.
				if(term.getTermType() == IStrategoTerm.APPL && editor_2._consNeq_2 == ((IStrategoAppl)term).getConstructor())
				{
					if(neqLeft.value == null)
					{
						neqLeft.value = term.getSubterm(0);
					}
					else if(neqLeft.value != term.getSubterm(0) && !neqLeft.value.match(term.getSubterm(0)))
					{
						break neqCase;
					}
					if(neqRight.value == null)
					{
						neqRight.value = term.getSubterm(1);
					}
					else if(neqRight.value != term.getSubterm(1) && !neqRight.value.match(term.getSubterm(1)))
					{
						break neqCase;
					}
					lifted1279 rightStrategy = new lifted1279();
					lifted1278 leftStrategy = new lifted1278();
					rightStrategy.c_439 = neqRight;
					rightStrategy.subjectRef = subjectRef;
					leftStrategy.b_439 = neqLeft;
					leftStrategy.subjectRef = subjectRef;
					term = split_2_0.instance.invoke(context, term, leftStrategy, rightStrategy);
					if(term != null)
					{
						IStrategoTerm operands = term;
						term = eq_0_0.instance.invoke(context, term);
						// Neq succeeds exactly when eq fails, returning the operand pair. Equal
						// operands make Neq fall through.
						if(term == null)
						{
							term = operands;
							return term;
						}
					}
				}
			}
			term = neqInput;
			IStrategoTerm gtInput = term;
			TermReference gtLeft = new TermReference();
			TermReference gtRight = new TermReference();
			gtCase:
			{
				// Gt, Geq, Lt and Leq all follow the Eq pattern: bind the operands, build the pair
				// with split_2_0, then apply one comparison to it.
				if(term.getTermType() == IStrategoTerm.APPL && editor_2._consGt_2 == ((IStrategoAppl)term).getConstructor())
				{
					if(gtLeft.value == null)
					{
						gtLeft.value = term.getSubterm(0);
					}
					else if(gtLeft.value != term.getSubterm(0) && !gtLeft.value.match(term.getSubterm(0)))
					{
						break gtCase;
					}
					if(gtRight.value == null)
					{
						gtRight.value = term.getSubterm(1);
					}
					else if(gtRight.value != term.getSubterm(1) && !gtRight.value.match(term.getSubterm(1)))
					{
						break gtCase;
					}
					lifted1281 rightStrategy = new lifted1281();
					lifted1280 leftStrategy = new lifted1280();
					rightStrategy.x_438 = gtRight;
					rightStrategy.subjectRef = subjectRef;
					leftStrategy.w_438 = gtLeft;
					leftStrategy.subjectRef = subjectRef;
					term = split_2_0.instance.invoke(context, term, leftStrategy, rightStrategy);
					if(term != null)
					{
						// gt_0_0 succeeds only when the first element is greater: for the pair (3,
						// 2) it succeeds, for (2, 3) or (2, 2) it fails.
						term = gt_0_0.instance.invoke(context, term);
						if(term != null)
						{
							return term;
						}
					}
				}
			}
			term = gtInput;
			IStrategoTerm geqInput = term;
			TermReference geqLeft = new TermReference();
			TermReference geqRight = new TermReference();
			geqCase:
			{
				if(term.getTermType() == IStrategoTerm.APPL && editor_2._consGeq_2 == ((IStrategoAppl)term).getConstructor())
				{
					if(geqLeft.value == null)
					{
						geqLeft.value = term.getSubterm(0);
					}
					else if(geqLeft.value != term.getSubterm(0) && !geqLeft.value.match(term.getSubterm(0)))
					{
						break geqCase;
					}
					if(geqRight.value == null)
					{
						geqRight.value = term.getSubterm(1);
					}
					else if(geqRight.value != term.getSubterm(1) && !geqRight.value.match(term.getSubterm(1)))
					{
						break geqCase;
					}
					lifted1283 rightStrategy = new lifted1283();
					lifted1282 leftStrategy = new lifted1282();
					rightStrategy.s_438 = geqRight;
					rightStrategy.subjectRef = subjectRef;
					leftStrategy.r_438 = geqLeft;
					leftStrategy.subjectRef = subjectRef;
					term = split_2_0.instance.invoke(context, term, leftStrategy, rightStrategy);
					if(term != null)
					{
						// geq_0_0 also accepts equal elements, so (2, 2) passes here although it
						// fails Gt.
						term = geq_0_0.instance.invoke(context, term);
						if(term != null)
						{
							return term;
						}
					}
				}
			}
			term = geqInput;
			IStrategoTerm ltInput = term;
			TermReference ltLeft = new TermReference();
			TermReference ltRight = new TermReference();
			ltCase:
			{
				if(term.getTermType() == IStrategoTerm.APPL && editor_2._consLt_2 == ((IStrategoAppl)term).getConstructor())
				{
					if(ltLeft.value == null)
					{
						ltLeft.value = term.getSubterm(0);
					}
					else if(ltLeft.value != term.getSubterm(0) && !ltLeft.value.match(term.getSubterm(0)))
					{
						break ltCase;
					}
					if(ltRight.value == null)
					{
						ltRight.value = term.getSubterm(1);
					}
					else if(ltRight.value != term.getSubterm(1) && !ltRight.value.match(term.getSubterm(1)))
					{
						break ltCase;
					}
					lifted1285 rightStrategy = new lifted1285();
					lifted1284 leftStrategy = new lifted1284();
					rightStrategy.n_438 = ltRight;
					rightStrategy.subjectRef = subjectRef;
					leftStrategy.m_438 = ltLeft;
					leftStrategy.subjectRef = subjectRef;
					term = split_2_0.instance.invoke(context, term, leftStrategy, rightStrategy);
					if(term != null)
					{
						// lt_0_0 accepts (2, 3) and rejects (3, 2) and (2, 2).
						term = lt_0_0.instance.invoke(context, term);
						if(term != null)
						{
							return term;
						}
					}
				}
			}
			term = ltInput;
			IStrategoTerm leqInput = term;
			TermReference leqLeft = new TermReference();
			TermReference leqRight = new TermReference();
			leqCase:
			{
				if(term.getTermType() == IStrategoTerm.APPL && editor_2._consLeq_2 == ((IStrategoAppl)term).getConstructor())
				{
					if(leqLeft.value == null)
					{
						leqLeft.value = term.getSubterm(0);
					}
					else if(leqLeft.value != term.getSubterm(0) && !leqLeft.value.match(term.getSubterm(0)))
					{
						break leqCase;
					}
					if(leqRight.value == null)
					{
						leqRight.value = term.getSubterm(1);
					}
					else if(leqRight.value != term.getSubterm(1) && !leqRight.value.match(term.getSubterm(1)))
					{
						break leqCase;
					}
					lifted1287 rightStrategy = new lifted1287();
					lifted1286 leftStrategy = new lifted1286();
					rightStrategy.i_438 = leqRight;
					rightStrategy.subjectRef = subjectRef;
					leftStrategy.h_438 = leqLeft;
					leftStrategy.subjectRef = subjectRef;
					term = split_2_0.instance.invoke(context, term, leftStrategy, rightStrategy);
					if(term != null)
					{
						// leq_0_0 accepts (2, 3) and (2, 2) and rejects (3, 2).
						term = leq_0_0.instance.invoke(context, term);
						if(term != null)
						{
							return term;
						}
					}
				}
			}
			term = leqInput;
			IStrategoTerm logicInput = term;
			IStrategoConstructor logicCons = term.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl)term).getConstructor() : null;
			// Or(l, r) tries l against the subject and takes its result if it succeeds. Only when
			// l fails is r tried against the same subject.
			if(logicCons == editor_2._consOr_2)
			{
				IStrategoTerm orLeft = null;
				IStrategoTerm orRight = null;
				orLeft = term.getSubterm(0);
				orRight = term.getSubterm(1);
				term = eval_0_1.instance.invoke(context, orLeft, subjectRef.value);
				if(term != null)
				{
					return term;
				}
				term = eval_0_1.instance.invoke(context, orRight, subjectRef.value);
				if(term != null)
				{
					return term;
				}
				term = logicInput;
			}
			// And(l, r) evaluates r against the result of l, not against the original subject. For
			// example, if l yields the list [a], r is evaluated with [a] as its subject.
			if(logicCons == editor_2._consAnd_2)
			{
				IStrategoTerm andLeft = null;
				IStrategoTerm andRight = null;
				andLeft = term.getSubterm(0);
				andRight = term.getSubterm(1);
				term = eval_0_1.instance.invoke(context, andLeft, subjectRef.value);
				if(term != null)
				{
					term = eval_0_1.instance.invoke(context, andRight, term);
					if(term != null)
					{
						return term;
					}
				}
				// Restores the query when either side of And fails, so the arithmetic cases see
				// the original term.
				term = logicInput;
			}
			IStrategoTerm minusInput = term;
			TermReference minusLeft = new TermReference();
			TermReference minusRight = new TermReference();
			minusCase:
			{
				// Minus, Plus, Mul, Div, Mod and Union use the same operand binding and split_2_0
				// pairing as the comparisons. They differ only in the library operation applied to
				// the pair.
				if(term.getTermType() == IStrategoTerm.APPL && editor_2._consMinus_2 == ((IStrategoAppl)term).getConstructor())
				{
					if(minusLeft.value == null)
					{
						minusLeft.value = term.getSubterm(0);
					}
					else if(minusLeft.value != term.getSubterm(0) && !minusLeft.value.match(term.getSubterm(0)))
					{
						break minusCase;
					}
					if(minusRight.value == null)
					{
						minusRight.value = term.getSubterm(1);
					}
					else if(minusRight.value != term.getSubterm(1) && !minusRight.value.match(term.getSubterm(1)))
					{
						break minusCase;
					}
					lifted1289 rightStrategy = new lifted1289();
					lifted1288 leftStrategy = new lifted1288();
					rightStrategy.s_437 = minusRight;
					rightStrategy.subjectRef = subjectRef;
					leftStrategy.r_437 = minusLeft;
					leftStrategy.subjectRef = subjectRef;
					term = split_2_0.instance.invoke(context, term, leftStrategy, rightStrategy);
					if(term != null)
					{
						// subt_0_0 subtracts the second element from the first: (7, 3) gives 4.
						term = subt_0_0.instance.invoke(context, term);
						if(term != null)
						{
							return term;
						}
					}
				}
			}
			term = minusInput;
			IStrategoTerm negateInput = term;
			TermReference negateOperand = new TermReference();
			negateCase:
			{
				// UMinus(e) has a single operand, bound the same way as the operands of the binary
				// cases.
				if(term.getTermType() == IStrategoTerm.APPL && editor_2._consUMinus_1 == ((IStrategoAppl)term).getConstructor())
				{
					if(negateOperand.value == null)
					{
						negateOperand.value = term.getSubterm(0);
					}
					else if(negateOperand.value != term.getSubterm(0) && !negateOperand.value.match(term.getSubterm(0)))
					{
						break negateCase;
					}
					lifted1291 operandStrategy = new lifted1291();
					operandStrategy.n_437 = negateOperand;
					operandStrategy.subjectRef = subjectRef;
					// Negation is computed as a subtraction. lifted1226 supplies the left side of
					// the pair, the operand strategy supplies the right, and subt takes the right
					// from the left.
					term = split_2_0.instance.invoke(context, term, lifted1226.instance, operandStrategy);
					if(term != null)
					{
						term = subt_0_0.instance.invoke(context, term);
						if(term != null)
						{
							return term;
						}
					}
				}
			}
			term = negateInput;
			IStrategoTerm plusInput = term;
			TermReference plusLeft = new TermReference();
			TermReference plusRight = new TermReference();
			plusCase:
			{
				if(term.getTermType() == IStrategoTerm.APPL && editor_2._consPlus_2 == ((IStrategoAppl)term).getConstructor())
				{
					if(plusLeft.value == null)
					{
						plusLeft.value = term.getSubterm(0);
					}
					else if(plusLeft.value != term.getSubterm(0) && !plusLeft.value.match(term.getSubterm(0)))
					{
						break plusCase;
					}
					if(plusRight.value == null)
					{
						plusRight.value = term.getSubterm(1);
					}
					else if(plusRight.value != term.getSubterm(1) && !plusRight.value.match(term.getSubterm(1)))
					{
						break plusCase;
					}
					lifted1293 rightStrategy = new lifted1293();
					lifted1292 leftStrategy = new lifted1292();
					rightStrategy.j_437 = plusRight;
					rightStrategy.subjectRef = subjectRef;
					leftStrategy.i_437 = plusLeft;
					leftStrategy.subjectRef = subjectRef;
					term = split_2_0.instance.invoke(context, term, leftStrategy, rightStrategy);
					if(term != null)
					{
						// add_0_0 sums the pair: (7, 3) gives 10.
						term = add_0_0.instance.invoke(context, term);
						if(term != null)
						{
							return term;
						}
					}
				}
			}
			term = plusInput;
			IStrategoTerm mulInput = term;
			TermReference mulLeft = new TermReference();
			TermReference mulRight = new TermReference();
			mulCase:
			{
				if(term.getTermType() == IStrategoTerm.APPL && editor_2._consMul_2 == ((IStrategoAppl)term).getConstructor())
				{
					if(mulLeft.value == null)
					{
						mulLeft.value = term.getSubterm(0);
					}
					else if(mulLeft.value != term.getSubterm(0) && !mulLeft.value.match(term.getSubterm(0)))
					{
						break mulCase;
					}
					if(mulRight.value == null)
					{
						mulRight.value = term.getSubterm(1);
					}
					else if(mulRight.value != term.getSubterm(1) && !mulRight.value.match(term.getSubterm(1)))
					{
						break mulCase;
					}
					lifted1295 rightStrategy = new lifted1295();
					lifted1294 leftStrategy = new lifted1294();
					rightStrategy.e_437 = mulRight;
					rightStrategy.subjectRef = subjectRef;
					leftStrategy.d_437 = mulLeft;
					leftStrategy.subjectRef = subjectRef;
					term = split_2_0.instance.invoke(context, term, leftStrategy, rightStrategy);
					if(term != null)
					{
						// mul_0_0 multiplies the pair: (7, 3) gives 21.
						term = mul_0_0.instance.invoke(context, term);
						if(term != null)
						{
							return term;
						}
					}
				}
			}
			term = mulInput;
			IStrategoTerm divInput = term;
			TermReference divLeft = new TermReference();
			TermReference divRight = new TermReference();
			divCase:
			{
				if(term.getTermType() == IStrategoTerm.APPL && editor_2._consDiv_2 == ((IStrategoAppl)term).getConstructor())
				{
					if(divLeft.value == null)
					{
						divLeft.value = term.getSubterm(0);
					}
					else if(divLeft.value != term.getSubterm(0) && !divLeft.value.match(term.getSubterm(0)))
					{
						break divCase;
					}
					if(divRight.value == null)
					{
						divRight.value = term.getSubterm(1);
					}
					else if(divRight.value != term.getSubterm(1) && !divRight.value.match(term.getSubterm(1)))
					{
						break divCase;
					}
					lifted1297 rightStrategy = new lifted1297();
					lifted1296 leftStrategy = new lifted1296();
					rightStrategy.z_436 = divRight;
					rightStrategy.subjectRef = subjectRef;
					leftStrategy.y_436 = divLeft;
					leftStrategy.subjectRef = subjectRef;
					term = split_2_0.instance.invoke(context, term, leftStrategy, rightStrategy);
					if(term != null)
					{
						// div_0_0 divides the first element by the second: for ints, (7, 3) gives
						// 2.
						term = div_0_0.instance.invoke(context, term);
						if(term != null)
						{
							return term;
						}
					}
				}
			}
			term = divInput;
			IStrategoTerm modInput = term;
			TermReference modLeft = new TermReference();
			TermReference modRight = new TermReference();
			modCase:
			{
				if(term.getTermType() == IStrategoTerm.APPL && editor_2._consMod_2 == ((IStrategoAppl)term).getConstructor())
				{
					if(modLeft.value == null)
					{
						modLeft.value = term.getSubterm(0);
					}
					else if(modLeft.value != term.getSubterm(0) && !modLeft.value.match(term.getSubterm(0)))
					{
						break modCase;
					}
					if(modRight.value == null)
					{
						modRight.value = term.getSubterm(1);
					}
					else if(modRight.value != term.getSubterm(1) && !modRight.value.match(term.getSubterm(1)))
					{
						break modCase;
					}
					lifted1299 rightStrategy = new lifted1299();
					lifted1298 leftStrategy = new lifted1298();
					rightStrategy.u_436 = modRight;
					rightStrategy.subjectRef = subjectRef;
					leftStrategy.t_436 = modLeft;
					leftStrategy.subjectRef = subjectRef;
					term = split_2_0.instance.invoke(context, term, leftStrategy, rightStrategy);
					if(term != null)
					{
						// mod_0_0 gives the remainder of the first element by the second: (7, 3)
						// gives 1.
						term = mod_0_0.instance.invoke(context, term);
						if(term != null)
						{
							return term;
						}
					}
				}
			}
			term = modInput;
			IStrategoTerm unionInput = term;
			TermReference unionLeft = new TermReference();
			TermReference unionRight = new TermReference();
			unionCase:
			{
				if(term.getTermType() == IStrategoTerm.APPL && editor_2._consUnion_2 == ((IStrategoAppl)term).getConstructor())
				{
					if(unionLeft.value == null)
					{
						unionLeft.value = term.getSubterm(0);
					}
					else if(unionLeft.value != term.getSubterm(0) && !unionLeft.value.match(term.getSubterm(0)))
					{
						break unionCase;
					}
					if(unionRight.value == null)
					{
						unionRight.value = term.getSubterm(1);
					}
					else if(unionRight.value != term.getSubterm(1) && !unionRight.value.match(term.getSubterm(1)))
					{
						break unionCase;
					}
					lifted1301 rightStrategy = new lifted1301();
					lifted1300 leftStrategy = new lifted1300();
					rightStrategy.p_436 = unionRight;
					rightStrategy.subjectRef = subjectRef;
					leftStrategy.o_436 = unionLeft;
					leftStrategy.subjectRef = subjectRef;
					term = split_2_0.instance.invoke(context, term, leftStrategy, rightStrategy);
					if(term != null)
					{
						// union_0_0 combines the two operand lists, for example the results of two
						// path expressions, into one list.
						term = union_0_0.instance.invoke(context, term);
						if(term != null)
						{
							return term;
						}
					}
				}
			}
			term = unionInput;
			IStrategoTerm literalInput = term;
			IStrategoConstructor literalCons = term.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl)term).getConstructor() : null;
			// Literal(v) yields v as it is, without evaluating it. The value then reaches the
			// final return of the method.
			if(literalCons == editor_2._consLiteral_1)
			{
				IStrategoTerm literalValue = null;
				literalValue = term.getSubterm(0);
				term = literalValue;
			}
			else
			{
				// Numeric(d) converts its digit string to an int. For "42", string_to_int gives
				// 42.
				if(literalCons == editor_2._consNumeric_1)
				{
					IStrategoTerm digits = null;
					IStrategoTerm number = null;
					digits = term.getSubterm(0);
					term = is_string_0_0.instance.invoke(context, digits);
					// A digit subterm that is not a string is returned unchanged.
					if(term == null)
					{
						term = digits;
						number = digits;
						term = number;
						return term;
					}
					term = string_to_int_0_0.instance.invoke(context, term);
					if(term != null)
					{
						number = term;
						term = number;
						return term;
					}
					// A string that does not parse as an int restores the Numeric term and
					// continues to the checks below.
					term = literalInput;
				}
				// The checks below run the string, int and Call cases again on the current term.
				// If none of them yields a result, null is returned.
				IStrategoTerm tailInput = term;
				IStrategoTerm tailString = null;
				tailString = term;
				term = is_string_0_0.instance.invoke(context, tailString);
				if(term == null)
				{
					term = tailInput;
					IStrategoTerm tailAfterString = term;
					IStrategoTerm tailInt = null;
					tailInt = term;
					term = is_int_0_0.instance.invoke(context, tailInt);
					if(term == null)
					{
						term = tailAfterString;
						IStrategoTerm tailCallInput = term;
						IStrategoConstructor tailCallCons = term.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl)term).getConstructor() : null;
						// These tail Call checks use the same names and argument rules as the
						// earlier Call cases, with the same results for value, term, not, true and
						// string-length.
						if(tailCallCons == editor_2._consCall_2)
						{
							IStrategoTerm nameArg = term.getSubterm(0);
							if(nameArg.getTermType() == IStrategoTerm.STRING && "value".equals(((IStrategoString)nameArg).stringValue()))
							{
								IStrategoTerm argList = term.getSubterm(1);
								if(argList.getTermType() == IStrategoTerm.LIST && ((IStrategoList)argList).isEmpty() && subjectRef.value != null)
								{
									term = subjectRef.value;
									IStrategoTerm subject = term;
									term = is_string_0_0.instance.invoke(context, term);
									if(term != null)
									{
										return term;
									}
									term = is_int_0_0.instance.invoke(context, subject);
									if(term != null)
									{
										return term;
									}
								}
							}
							term = tailCallInput;
						}
						if(tailCallCons == editor_2._consCall_2)
						{
							IStrategoTerm nameArg = term.getSubterm(0);
							if(nameArg.getTermType() == IStrategoTerm.STRING && "term".equals(((IStrategoString)nameArg).stringValue()))
							{
								IStrategoTerm argList = term.getSubterm(1);
								if(argList.getTermType() == IStrategoTerm.LIST && ((IStrategoList)argList).isEmpty() && subjectRef.value != null)
								{
									term = subjectRef.value;
									return term;
								}
							}
							term = tailCallInput;
						}
						if(tailCallCons == editor_2._consCall_2)
						{
							IStrategoTerm operand = null;
							IStrategoTerm nameArg = term.getSubterm(0);
							if(nameArg.getTermType() == IStrategoTerm.STRING && "not".equals(((IStrategoString)nameArg).stringValue()))
							{
								IStrategoTerm argList = term.getSubterm(1);
								if(argList.getTermType() == IStrategoTerm.LIST && !((IStrategoList)argList).isEmpty())
								{
									operand = ((IStrategoList)argList).head();
									IStrategoTerm restArgs = ((IStrategoList)argList).tail();
									if(restArgs.getTermType() == IStrategoTerm.LIST && ((IStrategoList)restArgs).isEmpty())
									{
										IStrategoTerm callTerm = term;
										term = eval_0_1.instance.invoke(context, operand, subjectRef.value);
										if(term == null)
										{
											term = callTerm;
											return term;
										}
									}
								}
							}
							term = tailCallInput;
						}
						if(tailCallCons == editor_2._consCall_2)
						{
							IStrategoTerm nameArg = term.getSubterm(0);
							if(nameArg.getTermType() == IStrategoTerm.STRING && "true".equals(((IStrategoString)nameArg).stringValue()))
							{
								IStrategoTerm argList = term.getSubterm(1);
								if(argList.getTermType() == IStrategoTerm.LIST && ((IStrategoList)argList).isEmpty() && subjectRef.value != null)
								{
									term = subjectRef.value;
									return term;
								}
							}
							term = tailCallInput;
						}
						if(tailCallCons == editor_2._consCall_2)
						{
							IStrategoTerm nameArg = term.getSubterm(0);
							if(nameArg.getTermType() == IStrategoTerm.STRING && "false".equals(((IStrategoString)nameArg).stringValue()))
							{
								IStrategoTerm argList = term.getSubterm(1);
								if(argList.getTermType() == IStrategoTerm.LIST && !((IStrategoList)argList).isEmpty())
								{}
							}
							term = tailCallInput;
						}
						if(tailCallCons == editor_2._consCall_2)
						{
							IStrategoTerm nameArg = term.getSubterm(0);
							if(nameArg.getTermType() == IStrategoTerm.STRING && "string-length".equals(((IStrategoString)nameArg).stringValue()))
							{
								IStrategoTerm argList = term.getSubterm(1);
								if(argList.getTermType() == IStrategoTerm.LIST && ((IStrategoList)argList).isEmpty() && subjectRef.value != null)
								{
									term = is_string_0_0.instance.invoke(context, subjectRef.value);
									if(term != null)
									{
										term = explode_string_0_0.instance.invoke(context, term);
										if(term != null)
										{
											term = length_0_0.instance.invoke(context, term);
											if(term != null)
											{
												return term;
											}
										}
									}
								}
							}
							term = tailCallInput;
						}
						if(tailCallCons == editor_2._consCall_2)
						{
							IStrategoTerm operand = null;
							IStrategoTerm nameArg = term.getSubterm(0);
							if(nameArg.getTermType() == IStrategoTerm.STRING && "string-length".equals(((IStrategoString)nameArg).stringValue()))
							{
								IStrategoTerm argList = term.getSubterm(1);
								if(argList.getTermType() == IStrategoTerm.LIST && !((IStrategoList)argList).isEmpty())
								{
									operand = ((IStrategoList)argList).head();
									IStrategoTerm restArgs = ((IStrategoList)argList).tail();
									if(restArgs.getTermType() == IStrategoTerm.LIST && ((IStrategoList)restArgs).isEmpty())
									{
										term = eval_0_1.instance.invoke(context, operand, subjectRef.value);
										if(term != null)
										{
											term = is_string_0_0.instance.invoke(context, term);
											if(term != null)
											{
												term = explode_string_0_0.instance.invoke(context, term);
												if(term != null)
												{
													term = length_0_0.instance.invoke(context, term);
													if(term != null)
													{
														return term;
													}
												}
											}
										}
									}
								}
							}
						}
						// Reaching this point means no case produced a result, and null tells the
						// caller that evaluation failed.
						return null;
					}
					// The tail int test succeeded, so the term itself is restored and returned at
					// the end of the method.
					term = tailInt;
				}
				else
				{
					// The tail string test succeeded, so the term itself is restored and returned
					// at the end of the method.
					term = tailString;
				}
			}
		}
		else
		{
			// The query was an int, and it is returned as its own value.
			term = intCandidate;
		}
	}
	else
	{
		// The query was a string, and it is returned as its own value.
		term = stringCandidate;
	}
	// This return covers the string, int and Literal results. Every other case returns from within
	// its own branch.
	return term;
}
}
