/*
 * Integration tests that run the generated strategies against a live MariaDB database, once
 * through a client-style database term and once through a JDBC term. Before any test, loadSchema
 * sends the schema file statement by statement through the JDBC term. Each test then gets a fresh
 * Context from editor_2.init and parses its database, query and model terms from text. The tests
 * cover cached updates that a query flushes, schema creation and migrations on the server, the
 * exit status on failure, parsing of query output, paged id lookup, caches and temp files, and the
 * fork-and-wait helper.
 */
package editor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoString;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.StrategoExit;
import org.strategoxt.lang.Strategy;

/**
 * Queries and updates (and the database side of schemas and migrations) on the MariaDB test
 * database that the settings EDITOR_DB_HOST, EDITOR_DB_USER, EDITOR_DB_PASSWORD and EDITOR_DB_NAME
 * name (default: localhost, editor, editor, editor_test); the schema of
 * src/main/resources/model-database.sql is loaded first.
 */
public class ExecTest
{
  /**
   * Returns the environment variable when it is set and the default otherwise; a variable that is
   * set but empty is still used.
   */
  private static String setting(String name, String value)
  {
    return System.getenv(name) == null ? value : System.getenv(name);
  }

  /**
   * Resolved once, when the class loads, so changing the environment during the run has no effect.
   */
  private static final String HOST = setting("EDITOR_DB_HOST", "localhost"), USER = setting("EDITOR_DB_USER", "editor"),
    PASSWORD = setting("EDITOR_DB_PASSWORD", "editor"), NAME = setting("EDITOR_DB_NAME", "editor_test");
  /**
   * With the defaults this becomes
   * ModelDatabase(ClientDatabase("localhost","editor","editor","editor_test",None()),[],None()).
   */
  private static final String CLIENT = db("ClientDatabase(\"" + HOST + "\",\"" + USER + "\",\"" + PASSWORD + "\",\"" + NAME + "\",None())");
  private static final String JDBC = db("JDBCDatabase(\"jdbc:mariadb://" + HOST + "/" + NAME + "\",\"" + USER + "\",\"" + PASSWORD
    + "\",\"org.mariadb.jdbc.Driver\",None())");

  /**
   * The empty list is where updates wait: updatesThenQueries sees three entries there after
   * execute$Updates and the original term again after a flushing query.
   */
  private static String db(String database)
  {
    return "ModelDatabase(" + database + ",[],None())";
  }

  private Context context;
  private ITermFactory factory;

  /**
   * Runs once before all tests, so it builds its own Context because setUp has not run yet.
   */
  @BeforeClass
  public static void loadSchema() throws Exception
  {
    Context context = new Context();
    editor_2.init(context);
    IStrategoList statements = context.getFactory().makeList();
    // Splits on every semicolon, so the schema file must not contain a semicolon inside a literal
    // or comment; blank pieces, such as the one after the last semicolon, are dropped, and the
    // semicolon is added back to each statement.
    for (String statement : new String(Files.readAllBytes(Paths.get("src/main/resources/model-database.sql")), StandardCharsets.UTF_8).split(";"))
      if (!statement.trim().isEmpty())
        statements = context.getFactory().makeListCons(context.getFactory().makeString(statement + ";"), statements);
    // makeListCons prepends, so the statements go to the database in the reverse of their order in
    // the file; Now sends them at once instead of queuing them.
    execute$Updates$Now_0_1.instance.invoke(context, context.getFactory().parseFromString(JDBC), statements);
  }

  @Before
  public void setUp()
  {
    // Each test gets a new Context, initialised the same way as in loadSchema, and takes its term
    // factory from it.
    context = new Context();
    editor_2.init(context);
    factory = context.getFactory();
  }

  private IStrategoTerm t(String text)
  {
    return factory.parseFromString(text);
  }

  /** Stores objects as rows (id, type), through updates that wait in the cache until the query flushes them. */
  private void updatesThenQueries(String database)
  {
    // The third update is a list of two strings, the fragments of one INSERT, and it counts as one
    // queued entry.
    IStrategoTerm db = execute$Updates_0_1.instance.invoke(context, t(database), t("[\"DELETE FROM `Object`;\","
      + "\"INSERT INTO `Object` VALUES ('o1', 'A');\",[\"INSERT INTO `Object` VALUES ('o2', \",\"'B');\"]]"));
    // Nothing has been sent yet: three entries wait in the database term.
    assertEquals(3, db.getSubterm(1).getSubtermCount());
    // The result is a pair of the rows and the database term; the waiting inserts must reach the
    // database first, or the SELECT would find no rows.
    IStrategoTerm result = execute$Query$Flushed_0_1.instance.invoke(context, db, t("\"SELECT `id`, `type` FROM `Object` ORDER BY `id`;\""));
    // Each row is a list of column strings, ordered here by id.
    assertEquals(t("[[\"o1\",\"A\"],[\"o2\",\"B\"]]"), result.getSubterm(0));
    // After flushing, the database term equals the unqueued original.
    assertEquals(t(database), result.getSubterm(1));
    // several statements in one run, one result each
    assertEquals(t("[[[\"2\"]],[],[[\"x\\ty\",\"NULL\"]]]"), execute$Queries_0_1.instance.invoke(context, db,
      t("[\"SELECT COUNT(*) FROM `Object`;\",\"SELECT `id` FROM `Object` WHERE `id` = 'none';\",\"SELECT 'x\\ty', NULL;\"]")));
  }

  // queries and updates through the mysql client
  @Test
  public void clientDatabase()
  {
    updatesThenQueries(CLIENT);
  }

  // queries and updates through JDBC
  @Test
  public void jdbcDatabase()
  {
    updatesThenQueries(JDBC);
  }

  // schema and migrations on the server: MariaDB takes the schema; migrations change the stored objects
  @Test
  public void schemaAndMigrationsOnTheServer()
  {
    IStrategoTerm schema = m3$Component2schema_0_1.instance.invoke(context, t("MM([Type(Name(\"ExecA\"),[Att(Name(\"id\"),DeclType(Name(\"Object\")),"
      + "[MinCard(1),MaxCard(1),PrimaryKey()]),Att(Name(\"b\"),DeclType(Name(\"ExecB\")),[SourceTypeName(\"ExecA\"),MinCard(0),MaxCard(1)])]),"
      + "Type(Name(\"ExecB\"),[Att(Name(\"id\"),DeclType(Name(\"Object\")),[MinCard(1),MaxCard(1),PrimaryKey()])])])"), t("None()"));
    // JDBC first, then the client, so each path drops and re-creates the tables itself.
    for (String database : new String[] {JDBC, CLIENT})
    {
      IStrategoTerm db = t(database);
      // Dropping first keeps the CREATE TABLE statements from failing on tables left by an earlier
      // run or by the previous loop pass.
      execute$Updates$Now_0_1.instance.invoke(context, db, t("[\"DROP TABLE IF EXISTS `ExecA`, `ExecB`;\"]"));
      execute$Updates$Now_0_1.instance.invoke(context, db, schema);
      // SHOW TABLES returns one single-column row per matching table.
      assertEquals(t("[[\"ExecA\"],[\"ExecB\"]]"), execute$Query_0_1.instance.invoke(context, db, t("\"SHOW TABLES LIKE 'Exec%';\"")));
    }
    IStrategoTerm db = t(CLIENT);
    execute$Updates$Now_0_1.instance.invoke(context, db, t("[\"DELETE FROM `Object`;\",\"INSERT INTO `Object` VALUES ('p1', 'Person'), ('d1', 'Dog');\","
      + "\"INSERT INTO `Attribute` VALUES ('p1', 'name', 'Ann');\"]"));
    rename_attribute_migration_0_4.instance.invoke(context, db, t("\"name\""), t("\"fullname\""), t("Type(Name(\"Person\"),[])"), t("[]"));
    // Removing the type Dog deletes d1, so the join below sees only p1, with its attribute already
    // renamed to fullname.
    remove_type_migration_0_1.instance.invoke(context, db, t("\"Dog\""));
    assertEquals(t("[[\"p1\",\"Person\",\"fullname\",\"Ann\"]]"), execute$Query_0_1.instance.invoke(context, db,
      t("\"SELECT `id`, `type`, `name`, `value` FROM `Object`, `Attribute` WHERE `object` = `id`;\"")));
  }

  @Test
  public void failingStatementAndUnknownDatabaseEndTheRun()
  {
    // The second case keeps the server but replaces the database name in the JDBC URL, for example
    // /editor_test" with /no_such_database".
    String[][] cases = {{CLIENT, "SELECT * FROM `NoSuchTable`;"}, {JDBC.replace("/" + NAME + "\"", "/no_such_database\""), "SELECT 1;"}};
    for (String[] c : cases)
      try
      {
        // makeString passes the SQL as a plain string term, without parsing it as a term.
        execute$Query_0_1.instance.invoke(context, t(c[0]), factory.makeString(c[1]));
        fail(c[0]);
      } catch (StrategoExit e)
      {
        // Both a bad statement and an unknown database end the run through StrategoExit with
        // status 1.
        assertEquals(1, e.getValue());
      }
  }

  @Test
  public void queryOutputSplitsStatementsRowsColumnsAndEscapes()
  {
    // A line of twelve backquotes separates the outputs of consecutive statements.
    String separator = "````````````";
    // Tabs split columns and newlines end rows; a trailing tab gives an empty column "", and the
    // two adjacent separators give an empty result []. The output escape \t becomes a real tab and
    // \\ becomes one backslash, so a\tb becomes a<tab>b and \\n becomes \n.
    assertEquals(t("[[[\"1\",\"a\\tb\"],[\"2\",\"\"]],[],[[\"\\\\n\"]]]"), process$Query$Output_0_0.instance.invoke(context,
      factory.makeString("1\ta\\tb\n2\t\n" + separator + "\n" + separator + "\n\\\\n\n")));
  }

  @Test
  public void getFixedIdsPagesThroughTypeOrSubTypes()
  {
    // Three objects of type A and one of type B, used as its sub type below.
    execute$Updates$Now_0_1.instance.invoke(context, t(JDBC), t("[\"DELETE FROM `Object`;\","
      + "\"INSERT INTO `Object` VALUES ('a1', 'A'), ('a2', 'A'), ('a3', 'A'), ('b1', 'B');\"]"));
    // is$Client$Database fails on JDBC: the objects of the type; succeeds on the client: of the type and its sub types
    assertEquals(t("[[\"a2\"],[\"a3\"]]"), get$Fixed$Ids_1_4.instance.invoke(context, t(JDBC), is$Client$Database_0_0.instance,
      t("Type(Name(\"A\"),[])"), t("[\"B\"]"), factory.makeInt(1), factory.makeInt(10)));
    // In id order, the client query over a1, a2, a3 and b1 with offset 2 and count 2 gives a3 and
    // b1; the JDBC query above, over A only, with offset 1 and count 10 gives a2 and a3.
    assertEquals(t("[[\"a3\"],[\"b1\"]]"), get$Fixed$Ids_1_4.instance.invoke(context, t(CLIENT), is$Client$Database_0_0.instance,
      t("Type(Name(\"A\"),[])"), t("[\"B\"]"), factory.makeInt(2), factory.makeInt(2)));
  }

  @Test
  public void cachesKeepResultsFailuresQueriesAndTempFiles()
  {
    // A one-element array, so the anonymous strategy can increment it.
    final int[] calls = {0};
    Strategy compute = new Strategy() {
      @Override public IStrategoTerm invoke(Context c, IStrategoTerm term)
      {
        calls[0]++;
        // Returning null makes the strategy fail for any term other than 1, so failures are cached
        // too.
        return term.equals(factory.makeInt(1)) ? factory.makeString("one") : null;
      }
    };
    // The second round is answered from the cache for both the result and the failure, which is
    // why compute runs only twice.
    for (int i = 0; i < 2; i++)
    {
      assertEquals(factory.makeString("one"), cache_1_1.instance.invoke(context, factory.makeInt(1), compute, factory.makeString("k")));
      assertNull(cache_1_1.instance.invoke(context, factory.makeInt(2), compute, factory.makeString("k")));
    }
    assertEquals(2, calls[0]);
    IStrategoTerm db = t(CLIENT), type = t("Type(Name(\"A\"),[])");
    // The entry is stored under the database and type terms, so the lookup with the JDBC database
    // below finds nothing.
    query$Cache$Put_0_3.instance.invoke(context, t("[\"a1\"]"), factory.makeString("ids"), db, type);
    assertEquals(t("[\"a1\"]"), query$Cache$Get_0_2.instance.invoke(context, db, factory.makeString("ids"), type));
    assertNull(query$Cache$Get_0_2.instance.invoke(context, t(JDBC), factory.makeString("ids"), type));

    IStrategoTerm sql = get$Cached$Temp$File_0_0.instance.invoke(context, editor_2.const264);
    // The same argument gives the same path again, while another argument gives another path.
    assertEquals(sql, get$Cached$Temp$File_0_0.instance.invoke(context, editor_2.const264));
    assertNotEquals(sql, get$Cached$Temp$File_0_0.instance.invoke(context, editor_2.const265));
    assertTrue(new File(((IStrategoString)sql).stringValue()).exists());
    // Purging deletes the file, and the next request creates a new path.
    purge$Process$Temp$Files_0_0.instance.invoke(context, sql);
    assertTrue(!new File(((IStrategoString)sql).stringValue()).exists());
    assertNotEquals(sql, get$Cached$Temp$File_0_0.instance.invoke(context, editor_2.const264));
    purge$Process$Temp$Files_0_0.instance.invoke(context, sql);

    // the progress counter counts up to the interval, then starts again
    for (int i = 0; i < 3; i++)
      progress$Indicator_0_1.instance.invoke(context, sql, factory.makeInt(1));
    assertEquals(factory.makeInt(0), $Progress$Indicator$Counter_0_0.instance.invoke(context, sql));
  }

  @Test
  public void conditionalForkAndWaitRunsChildrenInThisProcess()
  {
    final int[] runs = {0};
    Strategy child = new Strategy() {
      @Override public IStrategoTerm invoke(Context c, IStrategoTerm term)
      {
        runs[0]++;
        return term;
      }
    };
    // with at most 2 processes: the first call forks and goes on with f, the second forks, waits and forgets them
    IStrategoTerm term = factory.makeString("t");
    // Three counting children, two identity strategies and a limit of 2 processes.
    IStrategoTerm forked = conditional$Fork$And$Wait_5_1.instance.invoke(context, term, child, child, child, org.strategoxt.lang._Id.instance,
      org.strategoxt.lang._Id.instance, factory.makeInt(2));
    assertEquals(term, forked);
    // After the first call, one forked process is recorded.
    assertEquals(1, $Cfw$Processes_0_0.instance.invoke(context, term).getSubtermCount());
    assertEquals(term, conditional$Fork$And$Wait_5_1.instance.invoke(context, term, child, child, child, org.strategoxt.lang._Id.instance,
      org.strategoxt.lang._Id.instance, factory.makeInt(2)));
    // The second call waits for the recorded processes and clears the list.
    assertEquals(t("[]"), $Cfw$Processes_0_0.instance.invoke(context, term));
    assertEquals(5, runs[0]);
  }
}
