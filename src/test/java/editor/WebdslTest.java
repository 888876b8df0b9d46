/*
 * Checks generated Stratego strategies from the editor package by calling each one's shared
 * instance on terms parsed from ATerm text and comparing the result by its printed form or by term
 * equality. Each test gets a fresh Context, so dynamic rules set by setRule or by reading a
 * settings file do not carry over between tests. Settings are supplied in two ways: read() loads a
 * file from the temporary folder into the current context, and host() runs the Run class in a
 * separate JVM whose working directory is that folder. A null result means the strategy failed,
 * and a StrategoExit with value 1 is the expected outcome for an annotation field that is not a
 * list.
 */
package editor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.fail;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.StrategoExit;
import org.strategoxt.stratego_lib.map_1_0;

public class WebdslTest
{
  /**
   * JUnit creates a new empty folder for each test and deletes it afterwards; file() writes into
   * it and host() uses it as the child's working directory, so a file such as application.ini
   * written in one test is not seen in another.
   */
  @Rule
  public TemporaryFolder folder = new TemporaryFolder();

  private Context context;
  private ITermFactory factory;

  @Before
  public void setUp()
  {
    // Dynamic rules live in the context, so building one per test keeps state like the index
    // counter or weight rules from leaking across tests.
    context = new Context();
    editor_2.init(context);
    factory = context.getFactory();
  }

  /**
   * For example, t("()") is the empty tuple that the getter strategies below receive as their
   * input term.
   */
  private IStrategoTerm t(String text)
  {
    return factory.parseFromString(text);
  }

  private File file(String name, String text) throws Exception
  {
    File file = new File(folder.getRoot(), name);
    // Writes the text as UTF-8, replacing any file of the same name.
    Files.write(file.toPath(), text.getBytes(StandardCharsets.UTF_8));
    return file;
  }

  /** Runs the host on standard input "()" in the application folder: the loader reads from there. */
  private String host(String strategy) throws Exception
  {
    // The classpath is wherever editor_2 was loaded from, whether a directory or a jar, so the
    // child JVM finds Run and the compiled strategies.
    String classes = new File(editor_2.class.getProtectionDomain().getCodeSource().getLocation().toURI()).getPath();
    Process process = new ProcessBuilder(System.getProperty("java.home") + "/bin/java", "-cp", classes, "Run",
        strategy, "-").directory(folder.getRoot()).start();
    // Closing the child's input marks end of input after "()"; without it, a child reading to the
    // end would wait forever.
    process.getOutputStream().write("()".getBytes(StandardCharsets.UTF_8));
    process.getOutputStream().close();
    // All output is read before waitFor, because a child that fills the pipe buffer would block
    // and never exit; trim drops the trailing newline.
    String out = new String(process.getInputStream().readAllBytes(), StandardCharsets.UTF_8).trim();
    process.waitFor();
    return out;
  }

  /**
   * The expected list in readsSettings follows the order of these keys: appname, dbserver, dbuser,
   * dbpassword, dbname.
   */
  private static final String APP = "appname=blog\ndbserver=db.test\ndbuser=u\ndbpassword=p\ndbname=blogdb\n";

  @Test
  public void readsSettings() throws Exception
  {
    file("application.ini", APP);
    assertEquals("[\"blog\",\"db.test\",\"u\",\"p\",\"blogdb\"]", host("webdsl_load_properties_0_0"));
    // This file has no dbuser or dbserver, so the dbuser getter is expected to fail, and the
    // expected URL carries localhost with the dbname value blogdb.
    read(file("other.ini", "appname=blog\ndbpassword=p\ndbname=blogdb\n"));
    assertEquals("\"blog\"", webdsl_app_name_0_0.instance.invoke(context, t("()")).toString());
    assertEquals("\"p\"", webdsl_dbpass_0_0.instance.invoke(context, t("()")).toString());
    assertEquals("\"jdbc:mariadb://localhost/blogdb\"", webdsl_database_url_0_0.instance.invoke(context, t("()")).toString());
    assertNull(webdsl_dbuser_0_0.instance.invoke(context, t("()")));
  }

  private void read(File settings)
  {
    // The path is passed as a string term, and the strategy's result is discarded.
    read_properties_file_0_0.instance.invoke(context, factory.makeString(settings.getPath()));
  }

  /**
   * Person has an id-annotated name and a Set reference to itself; Author extends Person with a
   * composite List of Post and a single Page reference.
   */
  private static final String ENTITIES = "Application(\"blog\",[Section(\"data\",["
      + "EntityNoSuper(\"Person\",[Property(\"name\",Simple(),SimpleSort(\"String\"),[SimpleAnno(\"id\")]),"
      + "Property(\"friends\",Ref(),GenericSort(\"Set\",[SimpleSort(\"Person\")]),[])]),"
      + "Entity(\"Author\",\"Person\",[Property(\"posts\",Comp(),GenericSort(\"List\",[SimpleSort(\"Post\")]),[]),"
      + "Property(\"home\",Ref(),SimpleSort(\"Page\"),[])])])])";

  @Test
  public void readsDataModels() throws Exception
  {
    // Expected mapping: SimpleAnno("id") becomes MinCard(1),MaxCard(1),Unique(); a Set reference
    // becomes MinCard(0),MaxCard(-1); a composite List also gets Indexed(); a single reference
    // becomes MinCard(0),MaxCard(1); an Entity with a super name becomes SubType.
    assertEquals(t("MM([Type(Name(\"Person\"),[Att(Name(\"name\"),PrimType(Name(\"String\")),[MinCard(1),MaxCard(1),Unique()]),"
        + "Att(Name(\"friends\"),DeclType(Name(\"Person\")),[MinCard(0),MaxCard(-1)])]),"
        + "SubType(Name(\"Author\"),Name(\"Person\"),[Att(Name(\"posts\"),DeclType(Name(\"Post\")),[MinCard(0),MaxCard(-1),Indexed()]),"
        + "Att(Name(\"home\"),DeclType(Name(\"Page\")),[MinCard(0),MaxCard(1)])])])"),
        get_app_0_1.instance.invoke(context, t(ENTITIES), t("()")));
    file("application.ini", APP);
    // The old model is read from .olddm.aterm in the application folder; attribute a has no
    // cardinalities and b has the string MinCard("0") with MaxCard(0).
    file(".olddm.aterm", "MM([Type(Name(\"P\"),[Att(Name(\"a\"),PrimType(Name(\"Int\")),[]),"
        + "Att(Name(\"b\"),PrimType(Name(\"Int\")),[MinCard(\"0\"),MaxCard(0)])])])");
    // Expected normalisation: an empty list becomes MinCard(1),MaxCard(1), and b becomes
    // MinCard(0),MaxCard(-1).
    assertEquals("MM([Type(Name(\"P\"),[Att(Name(\"a\"),PrimType(Name(\"Int\")),[MinCard(1),MaxCard(1)]),"
        + "Att(Name(\"b\"),PrimType(Name(\"Int\")),[MinCard(0),MaxCard(-1)])])])", host("webdsl_old_dm_0_0"));
  }

  /**
   * A fixed path term used as the location of every step in these tests.
   */
  private static final String AT2 = "APath(Step(RootPath(),Step(AbbrFwdStep(ListTest()),AbbrIndexStep(2))))";

  @Test
  public void detectsAndWeighsSteps()
  {
    // Removing Type B from a model holding A and B leaves only A.
    assertEquals("MM([Type(Name(\"A\"),[])])", transform$For$Detection_0_1.instance.invoke(context,
        t("Transformation(" + AT2 + ",Removal(Type(Name(\"B\"),[])),[])"), t("MM([Type(Name(\"A\"),[]),Type(Name(\"B\"),[])])")).toString());
    IStrategoTerm steps = t("[Transformation(" + AT2 + ",Addition(X()),[]),Transformation(" + AT2 + ",Substitution(Y()),[]),"
        + "Transformation(" + AT2 + ",Move(" + AT2 + "),[])]");
    // With no Weight annotation, the weights by kind are Addition 0.6, Substitution 0.8 and Move
    // 0.7.
    assertEquals("[0.6,0.8,0.7]", map_1_0.instance.invoke(context, steps, weight_0_0.instance).toString());
    // get$Simplest is expected to return the substitution, which has the largest weight of the
    // three above.
    assertEquals(steps.getSubterm(1), get$Simplest_0_0.instance.invoke(context, steps));
  }

  @Test
  public void propertyRuleKeepsRootApartFromSettings() throws Exception
  {
    // Once this rule is set, both the root getter and webdsl_load_properties give "..", while the
    // app-name getter still fails because no settings have been read.
    context.setRule(editor_2.const183, editor_2.const370, editor_2.const373);
    assertEquals("\"..\"", webdsl_app_root_0_0.instance.invoke(context, t("()")).toString());
    assertEquals("\"..\"", webdsl_load_properties_0_0.instance.invoke(context, t("()")).toString());
    assertNull(webdsl_app_name_0_0.instance.invoke(context, t("()")));
    // The file covers a commented key, a blank line, a line without '=', a value that itself holds
    // '=', and an approot entry.
    read(file("a.ini", "# approot=x\n\nnoequals\nurl=a=b\napproot=y\n"));
    // The approot from the file does not replace the ".." root set by the rule.
    assertEquals("\"..\"", webdsl_app_root_0_0.instance.invoke(context, t("()")).toString());
    // Only the first '=' splits key from value, so url keeps "a=b".
    assertEquals("\"a=b\"", $Property_0_0.instance.invoke(context, t("\"url\"")).toString());
    // The commented line defines no "# approot" key.
    assertNull($Property_0_0.instance.invoke(context, t("\"# approot\"")));
    // Reading a file that does not exist makes the strategy fail.
    assertNull(read_properties_file_0_0.instance.invoke(context, t("\"" + folder.getRoot() + "/none.ini\"")));
  }

  @Test
  public void entityForms()
  {
    // The session entity name "securityContext" becomes the type name "SecurityContext", and its
    // single reference gets MinCard(0),MaxCard(1).
    assertEquals("Type(Name(\"SecurityContext\"),[Att(Name(\"principal\"),DeclType(Name(\"User\")),[MinCard(0),MaxCard(1)])])",
        wdl2m3_0_0.instance.invoke(context, t("SessionEntity(\"securityContext\",[Property(\"principal\",Ref(),SimpleSort(\"User\"),[])],X())")).toString());
    // Expected result: the unannotated list property and Function() are dropped; IndexAnno,
    // CollationAnno and SingleParamAnno("length",...) become Index, Collation and Length;
    // SimpleAnno("x") adds nothing.
    assertEquals("SubType(Name(\"S\"),Name(\"P\"),[Att(Name(\"n\"),PrimType(Name(\"String\")),[MinCard(1),MaxCard(1),Index(\"3\"),Collation(\"utf8_bin\"),Length(\"9\")])])",
        wdl2m3_0_0.instance.invoke(context, t("Entity(\"S\",\"P\",[PropertyNoAnno(\"t\",Simple(),GenericSort(\"List\",[SimpleSort(\"String\")])),"
            + "Property(\"n\",Simple(),SimpleSort(\"String\"),[IndexAnno(\"3\"),CollationAnno(\"utf8_bin\"),SimpleAnno(\"x\"),SingleParamAnno(\"length\",\"9\")]),"
            + "Function()],X())")).toString());
    try
    {
      // Annotations given as a string instead of a list should end the run with exit value 1;
      // fail() catches a normal return.
      prop2m3_0_0.instance.invoke(context, t("Property(\"n\",Simple(),SimpleSort(\"String\"),\"bad\")"));
      fail();
    } catch (StrategoExit e)
    {
      assertEquals(1, e.getValue());
    }
  }

  @Test
  public void highestIsLastOfEqualMaxima()
  {
    // The result is the 1-based position of the maximum, and the last one wins on a tie: [5,3,5]
    // gives 3, [0.2,0.7,0.5] gives 2, [4] gives 1, and the empty list fails.
    assertEquals("3", get$Highest_0_0.instance.invoke(context, t("[5,3,5]")).toString());
    assertEquals("2", get$Highest_0_0.instance.invoke(context, t("[0.2,0.7,0.5]")).toString());
    assertEquals("1", get$Highest_0_0.instance.invoke(context, t("[4]")).toString());
    assertNull(get$Highest_0_0.instance.invoke(context, t("[]")));
  }

  @Test
  public void weightAnnotationsAndBounds()
  {
    IStrategoTerm step = t("Transformation(" + AT2 + ",Removal(),[Foo(),Weight(0.02)])");
    // An explicit Weight annotation takes precedence over the weight computed for the step's kind.
    assertEquals("0.02", weight_0_0.instance.invoke(context, step).toString());
    // Only the Weight annotation is removed; Foo() stays.
    assertEquals(t("[Transformation(" + AT2 + ",Removal(),[Foo()])]"), remove$Weight$Annos_0_0.instance.invoke(context, factory.makeList(step)));
    IStrategoTerm bound = get$Weight$Bound_0_0.instance.invoke(context, t("()"));
    assertEquals(step, bound$On$Weight_0_1.instance.invoke(context, step, bound));
    // A bound equal to the step's weight of 0.02 does not admit the step.
    assertNull(bound$On$Weight_0_1.instance.invoke(context, step, t("0.02")));
    assertEquals("0.5", subtract$Transformation$From$Bound_0_1.instance.invoke(context, step, bound).toString());
    // After this rule is set, the bound from get$Weight$Bound no longer admits the same step.
    context.setRule(editor_2.const397, editor_2.constCons24, t("(\"0abe97862314ff56e11e6fa1e759549e\",0.05)"));
    assertNull(bound$On$Weight_0_1.instance.invoke(context, step, get$Weight$Bound_0_0.instance.invoke(context, t("()"))));
    try
    {
      remove$Weight$Anno_0_0.instance.invoke(context, t("Transformation(" + AT2 + ",Removal(),\"bad\")"));
      fail();
    } catch (StrategoExit e)
    {
      assertEquals(1, e.getValue());
    }
  }

  @Test
  public void typeRemovalWeighsBySizeInModel()
  {
    IStrategoTerm removal = t("Transformation(" + AT2 + ",Removal(Type(Name(\"B\"),[])),[])");
    // A type removal weighs 0.5 by default, and 0.03125 once the rule below holds 8 for its key.
    assertEquals("0.5", compute$Weight_0_0.instance.invoke(context, removal).toString());
    context.setRule(editor_2.const396, editor_2.constCons24, t("(\"b7e3e80161c51d9e8a0a220e683c5311\",8)"));
    assertEquals("0.03125", compute$Weight_0_0.instance.invoke(context, removal).toString());
  }

  @Test
  public void indexCounter()
  {
    // The counter fails until reset$Index is called; after that it returns 0, then 1, rising by
    // one per call.
    assertNull(get$Index_0_0.instance.invoke(context, t("()")));
    reset$Index_0_0.instance.invoke(context, t("()"));
    assertEquals("0", get$Index_0_0.instance.invoke(context, t("()")).toString());
    assertEquals("1", get$Index_0_0.instance.invoke(context, t("()")).toString());
  }

  @Test
  public void sourceDirJoinsParts()
  {
    // The directory part of the relative file, "blog", is joined to the base path; a non-string
    // second element gives back the base unchanged.
    assertEquals("\"/home/u/blog\"", get_source_dir_0_0.instance.invoke(context, t("(\"/home/u\",\"blog/main.app\")")).toString());
    assertEquals("\"/home\"", get_source_dir_0_0.instance.invoke(context, t("(\"/home\",3)")).toString());
  }
}
