/*
 * Checks the path strategies by parsing terms from text, running them and comparing printed
 * results. Each test gets a new Context set up by editor_2.init, and query wraps a path in APath
 * and evaluates it, so a failing strategy shows as null. MODEL holds Person with one attribute,
 * its subtype Student, and Car.
 */
package editor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.fail;

import org.junit.Before;
import org.junit.Test;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.StrategoExit;

public class ApathTest
{
  /**
   * List positions are one-based in the paths below: index 1 is Person and index 3 is Car.
   */
  private static final String MODEL = "MM([Type(Name(\"Person\"),[Att(Name(\"age\"),PrimType(Name(\"int\")),[])]),"
      + "SubType(Name(\"Student\"),Name(\"Person\"),[]),Type(Name(\"Car\"),[])])";

  /** The raw path to attribute 1 of type 1 of MODEL. */
  private static final String AGE = "APath(Step(RootPath(),Step(AbbrFwdStep(ListTest()),Step(AbbrIndexStep(1),"
      + "Step(AbbrFwdStep(ListTest()),AbbrIndexStep(1))))))";

  private Context context;

  @Before
  public void setUp()
  {
    context = new Context();
    editor_2.init(context);
  }

  private IStrategoTerm t(String text)
  {
    return context.getFactory().parseFromString(text);
  }

  private static String str(IStrategoTerm term)
  {
    return term == null ? null : term.toString();
  }

  /** apath_eval of APath(query) on subject, printed; null when it fails. */
  private String query(String query, String subject)
  {
    // Callers pass only the inner path; the subject goes in as the current term and the path as
    // the term argument.
    return str(apath_eval_0_1.instance.invoke(context, t(subject), t("APath(" + query + ")")));
  }

  /**
   * Worked through: the Type name test keeps Person and Car but not Student, index 1 then 1
   * reaches each name string, and only Car, at 3 characters, is under 4.
   */
  @Test
  public void queryWithStepPredicateAndComparison()
  {
    // the names of the Types (not SubTypes) of the model that are shorter than 4 characters
    assertEquals("[\"Car\"]", query("Step(RootPath(),Step(AbbrFwdStep(ListTest()),Step(FwdStep(AxisChild(),NameTest(\"Type\")),"
        + "Predicate(Step(AbbrIndexStep(1),AbbrIndexStep(1)),Lt(Call(\"string-length\",[]),Numeric(\"4\"))))))", MODEL));
  }

  @Test
  public void sugarTurnsARawAttributePathIntoEntityAndAttributeSteps()
  {
    // With the model at hand, list index 1 resolves to the name Person and attribute index 1 to
    // age.
    IStrategoTerm sugared = sugar_m3_apath_0_1.instance.invoke(context, t(AGE), t(MODEL));
    assertEquals("APath(Step(AbbrEntityStep(Name(\"Person\")),AbbrAttStep(Name(\"age\"))))", str(sugared));
    // the short form locates the same attribute
    assertEquals(str(apath_eval_0_1.instance.invoke(context, t(MODEL), t(AGE))),
        str(apath_eval_0_1.instance.invoke(context, t(MODEL), sugared)));
  }

  @Test
  public void sugarOfATypeAndOfANameInsideAnAttributeType()
  {
    assertEquals("APath(AbbrEntityStep(Name(\"Car\")))", str(sugar_m3_apath_0_1.instance.invoke(context,
        t("APath(Step(RootPath(),Step(AbbrFwdStep(ListTest()),AbbrIndexStep(3))))"), t(MODEL))));
    String typeName = "APath(Step(RootPath(),Step(AbbrFwdStep(ListTest()),Step(AbbrIndexStep(1),Step(AbbrFwdStep(ListTest()),"
        + "Step(AbbrIndexStep(1),Step(AbbrIndexStep(2),Step(AbbrIndexStep(1),AbbrIndexStep(1)))))))))";
    IStrategoTerm sugared = sugar_m3_apath_0_1.instance.invoke(context, t(typeName), t(MODEL));
    assertEquals("APath(Step(AbbrEntityStep(Name(\"Person\")),Step(AbbrAttStep(Name(\"age\")),"
        + "Step(AbbrFwdStep(NameTest(\"PrimType\")),AbbrNameStep))))", str(sugared));
    // The sugared path ends in a name step under PrimType, so it yields the primitive type's name.
    assertEquals("[\"int\"]", str(apath_eval_0_1.instance.invoke(context, t(MODEL), sugared)));
  }

  @Test
  public void axes()
  {
    String subject = "F(G(1),[2,G(3)],\"x\"){A(4)}";
    assertEquals("[F(G(1),[2,G(3)],\"x\"){A(4)}]", query("FwdStep(AxisSelf(),ConsTest())", subject));
    assertEquals("[]", query("FwdStep(AxisSelf(),IntTest())", subject));
    assertEquals("[G(1)]", query("FwdStep(AxisChild(),NameTest(\"G\"))", subject));
    assertEquals("[\"x\"]", query("FwdStep(AxisChildIndexed(\"3\"),IntTest())", subject));
    // Index 4 is past the three children, giving an empty list rather than failure.
    assertEquals("[]", query("FwdStep(AxisChildIndexed(4),Wildcard())", subject));
    assertEquals("[G(1),G(3)]", query("FwdStep(AxisDescendantOrSelf(),NameTest(\"G\"))", subject));
    assertEquals("[G(3)]", query("Step(FwdStep(AxisChild(),ListTest()),FwdStep(AxisDescendant(),NameTest(\"G\")))", subject));
    assertEquals("[G(1),G(3)]", query("FwdStep(AxisDescendant(),NameTest(\"G\"))", subject));
    // Descendant leaves out the node itself, so only the inner G of G(G(1)) is found.
    assertEquals("[G(1)]", query("FwdStep(AxisDescendant(),NameTest(\"G\"))", "G(G(1))"));
    // The annotation list comes back as one node; a term without annotations gives [].
    assertEquals("[[A(4)]]", query("FwdStep(AxisAnnotation(),ListTest())", subject));
    assertEquals("[]", query("FwdStep(AxisAnnotation(),Wildcard())", "G(1)"));
  }

  @Test
  public void callNotGivesTheCallWhenItsArgumentFails()
  {
    // Eq fails on G(2), so not keeps it, and succeeds on G(1), so not drops it.
    assertEquals("[G(2)]", query("Predicate(FwdStep(AxisChild(),Wildcard()),Call(\"not\",[Eq(Call(\"term\",[]),Literal(G(1)))]))", "F(G(1),G(2))"));
    assertNull(query("Call(\"not\",[Call(\"true\",[])])", "1"));
    assertNull(query("Call(\"false\",[])", "1"));
  }

  @Test
  public void numericAndArithmetic()
  {
    assertEquals("7", query("Plus(Call(\"term\",[]),Numeric(\"2\"))", "5"));
    // Worked: (4 * 2) mod (9 - 6) is 8 mod 3, which is 2; Numeric takes an int or a digit string.
    assertEquals("2", query("Mod(Mul(Numeric(4),Numeric(\"2\")),Minus(Numeric(\"9\"),Numeric(\"6\")))", "0"));
    assertEquals("-5", query("UMinus(Call(\"value\",[]))", "5"));
    assertNull(query("Numeric(\"x\")", "0"));
  }

  @Test
  public void orTakesTheFirstThatSucceedsAndAndIsAPipeline()
  {
    // Or stops at its first succeeding branch even when that result is an empty list.
    assertEquals("[]", query("Or(FwdStep(AxisChild(),NameTest(\"H\")),Call(\"term\",[]))", "F(G(1))"));
    assertEquals("[1]", query("Or(Call(\"false\",[]),FwdStep(AxisChildIndexed(1),Wildcard()))", "G(1)"));
    // And feeds the literal into string-length in place of the subject, giving 4 for abcd.
    assertEquals("4", query("And(Literal(\"abcd\"),Call(\"string-length\",[]))", "\"x\""));
    assertNull(query("Or(Call(\"false\",[]),Call(\"false\",[]))", "G(1)"));
  }

  @Test
  public void failingQueries()
  {
    assertNull(apath_eval_0_1.instance.invoke(context, t("F()"), t("Step(RootPath(),RootPath())")));
    assertNull(query("Unknown()", "F()"));
    assertNull(query("Step(RootPath(),Call(\"string-length\",[]))", "F()"));
  }

  @Test
  public void locationsAndTheirParents()
  {
    // The grandparent of the attribute is its Type, one level above the attribute list.
    assertEquals("Att(Name(\"age\"),PrimType(Name(\"int\")),[])", str(get$Location_0_1.instance.invoke(context, t(MODEL), t(AGE))));
    assertEquals("Type(Name(\"Person\"),[Att(Name(\"age\"),PrimType(Name(\"int\")),[])])",
        str(get$Grand$Parent$Location_0_1.instance.invoke(context, t(MODEL), t(AGE))));
    try
    {
      // A path to a missing index exits through StrategoExit with status 1 instead of failing.
      get$Location_0_1.instance.invoke(context, t(MODEL), t("APath(Step(RootPath(),AbbrIndexStep(9)))"));
      fail("a path to nothing exits");
    } catch (StrategoExit e)
    {
      assertEquals(1, e.getValue());
    }
  }

  @Test
  public void pathAlgebra()
  {
    assertEquals("APath(Step(b,c))", str(remove$First$Step_0_0.instance.invoke(context, t("APath(Step(a(),Step(b(),c())))"))));
    // RootPath followed by a context step simplifies to an absolute path of the remaining step.
    assertEquals("APath(AbsPath(FwdStep(AxisChild,Wildcard)))", str(simplify$A$Path_0_0.instance.invoke(context,
        t("APath(Step(RootPath(),Step(AbbrContextStep(),FwdStep(AxisChild(),Wildcard()))))"))));
    assertEquals("APath(Step(a,Step(b,AbbrNameStep)))",
        str(extend$A$Path_0_1.instance.invoke(context, t("APath(Step(a(),b()))"), t("AbbrNameStep()"))));
    // From F(1,2): child 2, up to F, then child 2 again gives 2.
    assertEquals("[2]", query("Step(AbbrIndexStep(2),Step(AbbrParentStep(),AbbrIndexStep(2)))", "F(1,2)"));
  }

  @Test
  public void instanceofFollowsSuperTypes()
  {
    IStrategoTerm model = t(MODEL);
    // Student counts as a Person through its SubType declaration; Boat, absent from MODEL, is no
    // Car.
    assertEquals("Student(\"s1\")", str(instanceof_0_2.instance.invoke(context, t("Student(\"s1\")"), t("\"Person\""), model)));
    assertNull(instanceof_0_2.instance.invoke(context, t("Student(\"s1\")"), t("\"Car\""), model));
    assertNull(instanceof_0_2.instance.invoke(context, t("Boat()"), t("\"Car\""), model));
  }

  @Test
  public void identifiersTellEqualNodesApartAndComeOffAgain()
  {
    IStrategoTerm tree = t("F(G(),G())");
    IStrategoTerm annotated = annotate_identifier_0_1.instance.invoke(context, tree, t("\"ID\""));
    // The identifier annotations make the two G() children compare unequal.
    assertNotEquals(annotated.getSubterm(0), annotated.getSubterm(1));
    assertEquals("F(G,G)", str(remove_identifier_annotation_0_1.instance.invoke(context, annotated, t("\"ID\""))));
  }

  @Test
  public void listAddresses()
  {
    IStrategoTerm list = annotate$List$Addresses$No$Ext_0_2.instance.invoke(context, t("[a(),b(){B()}]"), t("APath(RootPath())"), t("\"Addr\""));
    // Each element gets an Addr path with its one-based index appended, ahead of existing
    // annotations such as B, and the list itself gets the base path.
    assertEquals("[a{Addr(APath(Step(RootPath,AbbrIndexStep(1))))},b{Addr(APath(Step(RootPath,AbbrIndexStep(2)))),B}]{Addr(APath(RootPath))}", str(list));
    assertEquals("APath(Step(RootPath,AbbrIndexStep(2)))", str(get_anno_0_1.instance.invoke(context, list.getSubterm(1), t("\"Addr\""))));
  }
}
