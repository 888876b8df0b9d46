package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoConstructor;
import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.SRTS_all;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.bottomup_1_0;

/**
 * Turns the abbreviated steps of a path into the core forms that eval_0_1 evaluates. The simplify
 * rules run first (they remove the context, parent and consume steps they can), then, bottom-up:
 * AbbrFwdStep(t) -> FwdStep(AxisChild(), t); AbbrIndexStep(i) -> FwdStep(AxisChildIndexed(i),
 * Wildcard()); AbbrContextStep() -> FwdStep(AxisSelf(), Wildcard()); AbbrEntityStep(n) and
 * AbbrAttStep(n) -> the members of the list child whose first argument is n, i.e. the declaration
 * named n in MM([..]) or the attribute named n in a Type or SubType; AbbrNameStep() -> the string
 * in the Name(..) child. Core terms and Literal(..) contents stay as they are.
 */
public class a_normalize_0_0 extends Strategy 
{ 
  public static a_normalize_0_0 instance = new a_normalize_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    context.push("a_normalize_0_0");
    term = bottomup_1_0.instance.invoke(context, term, lifted1201.instance);
    if (term == null)
    {
      context.popOnFailure();
      return null;
    }
    term = normalize(context.getFactory(), term);
    context.popOnSuccess();
    return term;
  }

  private static IStrategoTerm normalize(ITermFactory f, IStrategoTerm term)
  {
    IStrategoConstructor cons = term.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl)term).getConstructor() : null;
    if (cons == editor_2._consLiteral_1)
    {
      return term;
    }
    IStrategoTerm[] children = SRTS_all.children(term);
    for (int i = 0; i < children.length; i++)
    {
      children[i] = normalize(f, children[i]);
    }
    if (children.length > 0)
    {
      term = SRTS_all.rebuild(f, term, children);
    }
    IStrategoTerm child = f.makeAppl(editor_2._consAxisChild_0);
    IStrategoTerm wildcard = f.makeAppl(editor_2._consWildcard_0);
    IStrategoTerm firstArg = f.makeAppl(editor_2._consFwdStep_2, f.makeAppl(editor_2._consAxisChildIndexed_1, f.makeInt(1)), wildcard);
    if (cons == editor_2._consAbbrFwdStep_1)
    {
      return f.makeAppl(editor_2._consFwdStep_2, child, children[0]);
    }
    if (cons == editor_2._consAbbrIndexStep_1)
    {
      return f.makeAppl(editor_2._consFwdStep_2, f.makeAppl(editor_2._consAxisChildIndexed_1, children[0]), wildcard);
    }
    if (cons == editor_2._consAbbrContextStep_0)
    {
      return f.makeAppl(editor_2._consFwdStep_2, f.makeAppl(editor_2._consAxisSelf_0), wildcard);
    }
    if (cons == editor_2._consAbbrEntityStep_1 || cons == editor_2._consAbbrAttStep_1)
    {
      // the list child, then those of its members whose first argument equals n:
      // Step(FwdStep(AxisChild(), ListTest()), Predicate(FwdStep(AxisChild(), ConsTest()), Eq(first, Literal([n]))))
      IStrategoTerm named = f.makeAppl(editor_2._consEq_2, firstArg, f.makeAppl(editor_2._consLiteral_1, f.makeListCons(children[0], (IStrategoList)editor_2.constNil0)));
      return f.makeAppl(editor_2._consStep_2, f.makeAppl(editor_2._consFwdStep_2, child, f.makeAppl(editor_2._consListTest_0)),
          f.makeAppl(editor_2._consPredicate_2, f.makeAppl(editor_2._consFwdStep_2, child, f.makeAppl(editor_2._consConsTest_0)), named));
    }
    if (cons == editor_2._consAbbrNameStep_0)
    {
      // Step(FwdStep(AxisChild(), NameTest("Name")), first)
      return f.makeAppl(editor_2._consStep_2, f.makeAppl(editor_2._consFwdStep_2, child, f.makeAppl(editor_2._consNameTest_1, f.makeString("Name"))), firstArg);
    }
    return term;
  }
}
