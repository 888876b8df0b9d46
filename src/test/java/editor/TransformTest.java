/*
 * Tests the model transformation strategies on MM terms. transform_0_0 takes a pair of a
 * transformation and a model; a transformation finds a node with an APath locator and applies
 * Substitution, Addition, Removal or Move, while Concatenation and lists combine several
 * transformations. Other tests chain the normalising steps applied before storage and check
 * cardinality defaults and the helpers for objects in memory.
 */
package editor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import org.junit.Before;
import org.junit.Test;
import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.stratego_lib.hashtable_get_0_1;

public class TransformTest
{
  /**
   * Type A has one String attribute x, and type B is empty.
   */
  private static final String MODEL = "MM([Type(Name(\"A\"),[Att(Name(\"x\"),PrimType(Name(\"String\")),[])]),Type(Name(\"B\"),[])])";
  private static final String LIST = "APath(Step(RootPath(),AbbrFwdStep(ListTest())))";
  /**
   * Indexes are 1-based: the model's type list, item 1 (type A), A's attribute list, item 1
   * (attribute x), then its first child, the Name.
   */
  private static final String NAME_X = "APath(Step(RootPath(),Step(AbbrFwdStep(ListTest()),Step(AbbrIndexStep(1),"
    + "Step(AbbrFwdStep(ListTest()),Step(AbbrIndexStep(1),AbbrIndexStep(1)))))))";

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

  /**
   * The k-th type of the model, counting from 1, so type(2) is B.
   */
  private static String type(int k)
  {
    return "APath(Step(RootPath(),Step(AbbrFwdStep(ListTest()),AbbrIndexStep(" + k + "))))";
  }

  private static String step(String locator, String operation)
  {
    return "Transformation(" + locator + "," + operation + ",[])";
  }

  private IStrategoTerm evolve(String trafo, String model)
  {
    return transform_0_0.instance.invoke(context, t("(" + trafo + "," + model + ")"));
  }

  @Test
  public void evolvesModel()
  {
    assertEquals(t("MM([Type(Name(\"A\"),[Att(Name(\"y\"),PrimType(Name(\"String\")),[])]),Type(Name(\"B\"),[])])"),
      evolve(step(NAME_X, "Substitution(Name(\"y\"))"), MODEL));
    // Addition on a list locator appends at the end.
    assertEquals(t(MODEL.substring(0, MODEL.length() - 2) + ",Type(Name(\"C\"),[])])"),
      evolve(step(LIST, "Addition(Type(Name(\"C\"),[]))"), MODEL));
    assertEquals(t("MM([Type(Name(\"A\"),[Att(Name(\"x\"),PrimType(Name(\"String\")),[])])])"),
      evolve(step(type(2), "Removal()"), MODEL));
    // C goes in before B, then A goes: the other order would leave MM([Type(Name("B"),[])])
    assertEquals(t("MM([Type(Name(\"C\"),[]),Type(Name(\"B\"),[])])"),
      evolve("[" + step(type(2), "Addition(Type(Name(\"C\"),[]))") + "," + step(type(1), "Removal()") + "]", MODEL));
  }

  @Test
  public void preparesModelForStorage()
  {
    IStrategoTerm model = t("MM([Type(Name(\"P\"),[Att(Name(\"n\"),PrimType(Name(\"String\")),[]),Att(Name(\"cars\"),DeclType(Name(\"Car\")),[Inverse(Name(\"Car\"),Name(\"owner\"))])]),"
      + "Type(Name(\"Car\"),[Att(Name(\"owner\"),DeclType(Name(\"P\")),[MinCard(0)])]),"
      + "SubType(Name(\"E\"),Name(\"P\"),[Att(Name(\"pay\"),PrimType(Name(\"Int\")),[])]),Type(Name(\"Q\"),[])])");
    // Order of the steps matters for the expected result: each type gets the id attribute,
    // MinCard(1) and MaxCard(1) defaults are added, the cars attribute with an Inverse disappears,
    // and E's pay is inlined into P with SourceTypeName("E").
    model = annotate$Att$Source_0_0.instance.invoke(context, model);
    model = include$Min$Cardinality_0_0.instance.invoke(context, model);
    model = include$Max$Cardinality_0_0.instance.invoke(context, model);
    model = remove$Inverse$Properties_0_0.instance.invoke(context, model);
    model = remove$Abstract$Types_0_0.instance.invoke(context, model);
    model = inline$Sub$Types_0_0.instance.invoke(context, model);
    String id = "Att(Name(\"id\"),DeclType(Name(\"Object\")),[MinCard(1),MaxCard(1),PrimaryKey()])";
    // Q, which has no attributes, is absent from the result.
    assertEquals(t("MM([Type(Name(\"P\"),[" + id + ",Att(Name(\"n\"),PrimType(Name(\"String\")),[MinCard(1),SourceTypeName(\"P\"),MaxCard(1)]),"
      + "Att(Name(\"pay\"),PrimType(Name(\"Int\")),[MinCard(1),SourceTypeName(\"E\"),MaxCard(1)])]),"
      + "Type(Name(\"Car\"),[" + id + ",Att(Name(\"owner\"),DeclType(Name(\"P\")),[SourceTypeName(\"Car\"),MinCard(0),MaxCard(1)])])])"), model);
  }

  @Test
  public void locatorsThatFindNothingOrDoNotEvaluate()
  {
    // An index past the end of the list finds nothing, so the model comes back unchanged.
    assertEquals(t(MODEL), evolve(step(type(5), "Removal()"), MODEL));
    // A locator that cannot be evaluated makes the transformation fail.
    assertNull(evolve(step("NoPath()", "Removal()"), MODEL));
  }

  @Test
  public void moveTakesTheSourceNodeToTheLocator()
  {
    String attX = "APath(Step(RootPath(),Step(AbbrFwdStep(ListTest()),Step(AbbrIndexStep(1),Step(AbbrFwdStep(ListTest()),AbbrIndexStep(1))))))";
    String attsOfB = "APath(Step(RootPath(),Step(AbbrFwdStep(ListTest()),Step(AbbrIndexStep(2),AbbrFwdStep(ListTest())))))";
    // Move takes attribute x out of A and puts it into B's attribute list.
    assertEquals(t("MM([Type(Name(\"A\"),[]),Type(Name(\"B\"),[Att(Name(\"x\"),PrimType(Name(\"String\")),[])])])"),
      evolve(step(attsOfB, "Move(" + attX + ")"), MODEL));
  }

  @Test
  public void concatenationFailsWhenAPartFails()
  {
    // The result is null rather than the model left by the first part.
    assertNull(evolve("Concatenation(" + step(type(1), "Removal()") + "," + step(type(1), "Rename()") + ")", MODEL));
  }

  @Test
  public void cardinalityDefaults()
  {
    // Missing cardinalities default to MinCard(1) and MaxCard(1), while existing ones are kept
    // unchanged.
    assertEquals(t("MM([Att(Name(\"x\"),PrimType(Name(\"String\")),[MinCard(1),MaxCard(1)]),Att(Name(\"y\"),DeclType(Name(\"A\")),[MaxCard(3),MinCard(0)])])"),
      include$Min$Cardinality_0_0.instance.invoke(context, include$Max$Cardinality_0_0.instance.invoke(context,
        t("MM([Att(Name(\"x\"),PrimType(Name(\"String\")),[]),Att(Name(\"y\"),DeclType(Name(\"A\")),[MaxCard(3),MinCard(0)])])"))));
    IStrategoTerm type = t("Type(Name(\"P\"),[Att(Name(\"n\"),PrimType(Name(\"Int\")),[MinCard(2)]),Att(Name(\"s\"),PrimType(Name(\"String\")),[MinCard(1)])])");
    // n needs 2 values and has one, so it gets a padding 0; the missing s gets "".
    assertEquals(t("P(\"k\",[(\"n\",7),(\"n\",0),(\"s\",\"\")])"),
      complete$Object$Cardinality_0_1.instance.invoke(context, t("P(\"k\",[(\"n\",7)])"), type));
    assertNull(complete$Object$Cardinality_0_1.instance.invoke(context, t("P(\"k\",[])"), t("Type(Name(\"P\"),[Att(Name(\"n\"),PrimType(Name(\"Int\")),[])])")));
  }

  @Test
  public void objectsInMemory()
  {
    IStrategoTerm object = t("P(\"k\",[(\"n\",1),(\"m\",2),(\"n\",3)])");
    // Every pair with the old name is renamed, and the pairs keep their order.
    assertEquals(t("P(\"k\",[(\"q\",1),(\"m\",2),(\"q\",3)])"), rename$Att_0_2.instance.invoke(context, object, t("\"n\""), t("\"q\"")));
    assertEquals(t("P(\"k\",[(\"m\",2)])"), remove$Att_0_1.instance.invoke(context, object, t("\"n\"")));
    // A fresh table that new$Object records the created object in.
    IStrategoTerm objects = new_gterm_hashtable_0_0.instance.invoke(context, t("()"));
    IStrategoTerm made = new$Object_0_3.instance.invoke(context, t("()"),
      t("Type(Name(\"P\"),[Att(Name(\"n\"),PrimType(Name(\"String\")),[MinCard(1)])])"), t("[(\"n\",\"v\")]"), objects);
    assertEquals("P", ((IStrategoAppl)made).getConstructor().getName());
    assertEquals(t("[(\"n\",\"v\")]"), made.getSubterm(1));
    // The object's new id is a key in the table.
    assertNotNull(hashtable_get_0_1.instance.invoke(context, objects, made.getSubterm(0)));
  }
}
