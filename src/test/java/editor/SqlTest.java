/*
 * Unit tests of SQL generation and migrations that need no database: strategies run on parsed
 * terms, and their output is compared with expected SQL strings or terms. Where a migration would
 * reach the database, storeBooks replaces the static instance fields of execute$Query_0_1 and
 * execute$Updates$Now_0_1 with doubles that record each statement in sent, and tearDown restores
 * the originals saved when the test object was built. The tests cover schema creation, migrations
 * on stored and in-memory objects, key and column definitions, list tables, the query optimiser,
 * and the rendering of INSERT and DELETE.
 */
package editor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoString;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;

public class SqlTest
{
  /**
   * A single-valued primary-key id attribute, spliced into the model literals of several tests.
   */
  private static final String ID = "Att(Name(\"id\"),DeclType(Name(\"Object\")),[MaxCard(1),PrimaryKey()])";
  /**
   * The ending that every expected CREATE TABLE statement shares.
   */
  private static final String TAIL = ") ENGINE=InnoDB DEFAULT CHARSET=utf8;";
  /**
   * Used only as a term: in the test that passes it, the doubles answer instead of a server.
   */
  private static final String DB = "ModelDatabase(ClientDatabase(\"localhost\",\"editor\",\"editor\",\"editor_test\",None()),[],None())";

  private Context context;
  /**
   * Captured when the test object is constructed, before storeBooks replaces the static instances,
   * so tearDown can restore them; without this the doubles would stay in place for later tests.
   */
  private final execute$Query_0_1 query = execute$Query_0_1.instance;
  private final execute$Updates$Now_0_1 updates = execute$Updates$Now_0_1.instance;
  /** The statements that reached the database doubles below, in order. */
  private final List<String> sent = new ArrayList<String>();

  @Before
  public void setUp()
  {
    context = new Context();
    editor_2.init(context);
  }

  @After
  public void tearDown()
  {
    execute$Query_0_1.instance = query;
    execute$Updates$Now_0_1.instance = updates;
  }

  private IStrategoTerm t(String text)
  {
    return context.getFactory().parseFromString(text);
  }

  /**
   * Renders a query term to SQL text with query$To$String; the cast fails if the result is not a
   * string.
   */
  private String sql(IStrategoTerm query)
  {
    return ((IStrategoString)query$To$String_0_0.instance.invoke(context, query)).stringValue();
  }

  /**
   * Stands in for the database of DB: it records the statements sent to it and answers the queries
   * with the stored objects Book("b1") and Book("b2"), whose attribute rows are given.
   */
  private void storeBooks(final String b1, final String b2)
  {
    // The double answers the id query with b1 and b2, queries ending in 'b1'; with b1's rows, and
    // any other query with b2's rows.
    execute$Query_0_1.instance = new execute$Query_0_1() {
      @Override public IStrategoTerm invoke(Context c, IStrategoTerm db, IStrategoTerm q)
      {
        String text = sql(q);
        sent.add(text);
        return t(text.startsWith("SELECT `id`") ? "[[\"b1\"],[\"b2\"]]" : text.endsWith("'b1';") ? b1 : b2);
      }
    };
    execute$Updates$Now_0_1.instance = new execute$Updates$Now_0_1() {
      @Override public IStrategoTerm invoke(Context c, IStrategoTerm db, IStrategoTerm u)
      {
        // Updates first pass through optimize$Query$List, so sent shows the optimised order and
        // merged statements, each rendered to SQL.
        for (IStrategoList l = (IStrategoList)optimize$Query$List_0_0.instance.invoke(c, u); !l.isEmpty(); l = l.tail())
          sent.add(sql(l.head()));
        // Returns the database term unchanged, which is what the migrations' assertions expect
        // back.
        return db;
      }
    };
  }

  // schema of a model
  @Test
  public void schemaOfTwoTypesWithReferenceAndManyValuedReference()
  {
    // Author has a single-valued name of length 80 and a many-valued books reference
    // (MaxCard(-1)); Book has a single-valued author reference.
    IStrategoTerm model = t("MM([Type(Name(\"Author\"),[" + ID + ",Att(Name(\"name\"),PrimType(Name(\"String\")),[SourceTypeName(\"Author\"),MaxCard(1),Length(80)]),"
      + "Att(Name(\"books\"),DeclType(Name(\"Book\")),[SourceTypeName(\"Author\"),MaxCard(-1)])]),"
      + "Type(Name(\"Book\"),[" + ID + ",Att(Name(\"author\"),DeclType(Name(\"Author\")),[SourceTypeName(\"Book\"),MaxCard(1)])])])");
    // References become binary(16) columns named Type_att, primitive attributes get an underscore
    // prefix, and the many-valued books gets its own table Author_books_Book; the two empty
    // strings are part of the output list.
    assertEquals(Arrays.asList(
      "CREATE TABLE `Author` (`id` binary(16), `_name` varchar(80) COLLATE utf8_bin DEFAULT NULL, PRIMARY KEY (`id`)" + TAIL,
      "CREATE TABLE `Author_books_Book` (`_Author_id` binary(16) NOT NULL, `_books_id` binary(16) NOT NULL, KEY (`_Author_id`)" + TAIL,
      "CREATE TABLE `Book` (`id` binary(16), `Book_author` binary(16), PRIMARY KEY (`id`)" + TAIL, "", ""),
      strings(m3$Component2schema_0_1.instance.invoke(context, model, model)));
  }

  /**
   * Converts a list of string terms to Java strings; any other element type fails the cast.
   */
  private static List<String> strings(IStrategoTerm list)
  {
    List<String> result = new ArrayList<String>();
    for (IStrategoList l = (IStrategoList)list; !l.isEmpty(); l = l.tail())
      result.add(((IStrategoString)l.head()).stringValue());
    return result;
  }

  // migrations, stored objects
  @Test
  public void migrationsUpdateTheModelDatabase()
  {
    // b1 stores year as "01965", and b2 has no year at all.
    storeBooks("[[\"title\",\"Dune\"],[\"year\",\"01965\"]]", "[[\"title\",\"Emma\"]]");
    IStrategoTerm book = t("Type(Name(\"Book\"),[])"), noSubTypes = t("[]"), db = t(DB);
    assertEquals(db, rename_type_migration_0_2.instance.invoke(context, db, book, t("\"Novel\"")));
    assertEquals(db, remove_type_migration_0_1.instance.invoke(context, db, t("\"Author\"")));
    assertEquals(db, rename_attribute_migration_0_4.instance.invoke(context, db, t("\"title\""), t("\"name\""), book, noSubTypes));
    assertEquals(db, remove_attribute_migration_0_3.instance.invoke(context, db, t("\"year\""), book, noSubTypes));
    // The type change cannot be done in one statement, so it pages the Book ids, reads each
    // object's rows and writes back only the objects whose values change, as the last five
    // expected statements show.
    assertEquals(db, attribute_type_change_migration_0_5.instance.invoke(context, db, t("\"year\""), t("PrimType(Name(\"String\"))"),
      t("PrimType(Name(\"Int\"))"), book, noSubTypes));
    // Limits attribute updates to rows of objects of type Book.
    String books = " AND `Attribute`.`object` = `Object`.`id` AND `Object`.`type` IN ('Book');";
    assertEquals(Arrays.asList("UPDATE `Object` SET `type` = 'Novel' WHERE `type` = 'Book';",
      "DELETE FROM `Object` WHERE `type` = 'Author';",
      "UPDATE `Attribute`, `Object` SET `Attribute`.`name` = 'name' WHERE `Attribute`.`name` = 'title'" + books,
      "DELETE `Attribute` FROM `Attribute`, `Object` WHERE `Attribute`.`name` = 'year'" + books,
      "SELECT `id` FROM `Object` WHERE `Object`.`type` IN ('Book') ORDER BY `id` LIMIT 0, 100;",
      "SELECT `name`, `value` FROM `Attribute` WHERE `object` = 'b1';",
      "SELECT `name`, `value` FROM `Attribute` WHERE `object` = 'b2';",
      // only b1 changed ("01965" became 1965): its rows are replaced
      "DELETE FROM `Attribute` WHERE `object` = 'b1';",
      "INSERT INTO `Attribute` VALUES ('b1', 'title', 'Dune'), ('b1', 'year', '1965');"), sent);
  }

  // migrations, objects in memory
  @Test
  public void migrationsChangeObjectsInMemory()
  {
    // In memory, objects are terms named after their type, holding an id and (name, value) pairs.
    IStrategoTerm book = t("Type(Name(\"Book\"),[])"), noSubTypes = t("[]");
    IStrategoTerm model = t("Model([Author(\"a1\",[(\"name\",\"Ann\")]),Book(\"b1\",[(\"title\",\"Dune\"),(\"year\",\"1965\")])])");
    model = rename_attribute_migration_0_4.instance.invoke(context, model, t("\"title\""), t("\"name\""), book, noSubTypes);
    assertEquals(t("Model([Author(\"a1\",[(\"name\",\"Ann\")]),Book(\"b1\",[(\"name\",\"Dune\"),(\"year\",\"1965\")])])"), model);
    // Types are given here as plain strings rather than PrimType terms; the String "1965" becomes
    // the integer 1965.
    model = attribute_type_change_migration_0_5.instance.invoke(context, model, t("\"year\""), t("\"String\""), t("\"Int\""), book, noSubTypes);
    model = remove_attribute_migration_0_3.instance.invoke(context, model, t("\"name\""), book, noSubTypes);
    // Only Book's name is removed; Author's attribute with the same name stays.
    assertEquals(t("Model([Author(\"a1\",[(\"name\",\"Ann\")]),Book(\"b1\",[(\"year\",1965)])])"), model);
    model = rename_type_migration_0_2.instance.invoke(context, model, book, t("\"Novel\""));
    model = remove_type_migration_0_1.instance.invoke(context, model, t("\"Author\""));
    assertEquals(t("Model([Novel(\"b1\",[(\"year\",1965)])])"), model);
  }

  @Test
  public void migrationsOnAListReachTheSubTypesAndFailOnValuesThatDoNotConvert()
  {
    // n1 is a Novel, treated below as a sub type of Book, and a1 is an Author, which neither
    // migration touches.
    IStrategoTerm objects = t("[Book(\"b1\",[(\"year\",\"1965\")]),Novel(\"n1\",[(\"year\",\"soon\")]),Author(\"a1\",[(\"year\",\"x\")])]");
    IStrategoTerm book = t("Type(Name(\"Book\"),[])");
    assertEquals(t("[Book(\"b1\",[(\"published\",\"1965\")]),Novel(\"n1\",[(\"published\",\"soon\")]),Author(\"a1\",[(\"year\",\"x\")])]"),
      rename_attribute_migration_0_4.instance.invoke(context, objects, t("\"year\""), t("\"published\""), book, t("[\"Novel\"]")));
    // "soon" cannot be converted to Int, so the whole migration fails, returning null instead of a
    // partial result.
    assertNull(attribute_type_change_migration_0_5.instance.invoke(context, objects, t("\"year\""), t("\"String\""), t("\"Int\""), book,
      t("[SubType(Name(\"Novel\"),Name(\"Book\"),[])]")));
  }

  @Test
  public void keyDefinitionsCoverSingleValuedAttributesOnly()
  {
    IStrategoTerm type = t("Type(Name(\"T\"),[" + ID + ",Att(Name(\"code\"),PrimType(Name(\"String\")),[SourceTypeName(\"T\"),MaxCard(1),Unique(),Index(\"10\")]),"
      + "Att(Name(\"tags\"),DeclType(Name(\"Tag\")),[SourceTypeName(\"T\"),MaxCard(-1),Unique(),Index()]),"
      + "Att(Name(\"owner\"),DeclType(Name(\"U\")),[SourceTypeName(\"T\"),MaxCard(1),Index()]),"
      + "Att(Name(\"n\"),PrimType(Name(\"Int\")),[SourceTypeName(\"T\"),MaxCard(1),Index()])])");
    // The many-valued tags gets no key despite Unique and Index; Index("10") gives the prefix key
    // `_code`(10), and the reference owner is keyed as `T_owner`(16).
    assertEquals(t("\"PRIMARY KEY (`id`), UNIQUE KEY (`_code`), KEY (`_code`(10)), KEY (`T_owner`(16)), KEY (`_n`)\""),
      get$Key$Definitions_0_1.instance.invoke(context, type, t("MM([])")));
  }

  @Test
  public void columnTypesTakeLengthsAndCollations()
  {
    // Collations map unicode to utf8_unicode_ci and unicode_limited to utf8_general_ci; an unknown
    // name falls back to utf8_bin. Email without a length gets varchar(255).
    String[][] cases = {
      {"PrimType(Name(\"String\"))", "[Length(80),Collation(\"unicode\")]", "varchar(80) COLLATE utf8_unicode_ci DEFAULT NULL"},
      {"PrimType(Name(\"Email\"))", "[]", "varchar(255) COLLATE utf8_bin DEFAULT NULL"},
      {"PrimType(Name(\"WikiText\"))", "[Collation(\"unicode_limited\")]", "text COLLATE utf8_general_ci"},
      {"PrimType(Name(\"Text\"))", "[Collation(\"klingon\")]", "text COLLATE utf8_bin"}};
    for (String[] c : cases)
      assertEquals(t("\"" + c[2] + "\""), m3$Type2schema_0_2.instance.invoke(context, t(c[0]), t("MM([])"), t(c[1])));
    // Float has no column type here, so the strategy fails.
    assertNull(m3$Type2schema_0_2.instance.invoke(context, t("PrimType(Name(\"Float\"))"), t("MM([])"), t("[]")));
  }

  @Test
  public void listTableOfAnAttributeWithAnInverseNamesItsColumnsAfterTheTypes()
  {
    IStrategoTerm books = t("Att(Name(\"books\"),DeclType(Name(\"Book\")),[SourceTypeName(\"Tag\"),MaxCard(-1),Indexed()])");
    // Book.tags names Tag.books as its inverse, and Tag.books is Indexed.
    IStrategoTerm model = t("MM([Type(Name(\"Book\"),[Att(Name(\"tags\"),DeclType(Name(\"Tag\")),[SourceTypeName(\"Book\"),MaxCard(-1),Inverse(Name(\"Tag\"),Name(\"books\"))])]),"
      + "Type(Name(\"Tag\"),[" + books + "])])");
    // The result pairs an empty string with the list table; its columns are named after the types
    // (Tag_id, Book_ref_id), and the Indexed attribute adds an index column with a unique key over
    // (Tag_id, Tagbooks_index).
    assertEquals(t("(\"\",[\"CREATE TABLE `Tag_books_Book` (`Tag_id` binary(16) NOT NULL, `Book_ref_id` binary(16) NOT NULL, KEY (`Tag_id`), "
      + "`Tagbooks_index` int(11) NOT NULL, UNIQUE KEY (`Tag_id`, `Tagbooks_index`)" + TAIL + "\"])"),
      m3$Component2schema_0_2.instance.invoke(context, books, model, t("Type(Name(\"Tag\"),[" + books + "])")));
  }

  @Test
  public void optimiserMergesInsertsAndMovesDeletesFirst()
  {
    // Each pass applies one rewrite: first the two adjacent inserts merge, then the delete moves
    // before the insert, and the third pass finds nothing to change and fails.
    IStrategoTerm queries = t("[Insert([(\"a\",\"n\",\"1\")]),Insert([(\"b\",\"n\",\"2\")]),Delete([\"c\"])]");
    queries = optimize$Query$List$Pass_0_0.instance.invoke(context, queries);
    assertEquals(t("[Insert([(\"a\",\"n\",\"1\"),(\"b\",\"n\",\"2\")]),Delete([\"c\"])]"), queries);
    queries = optimize$Query$List$Pass_0_0.instance.invoke(context, queries);
    assertEquals(t("[Delete([\"c\"]),Insert([(\"a\",\"n\",\"1\"),(\"b\",\"n\",\"2\")])]"), queries);
    assertNull(optimize$Query$List$Pass_0_0.instance.invoke(context, queries));
  }

  @Test
  public void insertAndDeleteRenderTheirRowsWithQuotedValues()
  {
    // A single quote is doubled (O''Hara) and so is a backslash: the term value C:\x is written as
    // C:\\x.
    assertEquals("INSERT INTO `Attribute` VALUES ('o1', 'name', 'O''Hara'), ('o1', 'path', 'C:\\\\x');",
      sql(t("Insert([(\"o1\",\"name\",\"O'Hara\"),(\"o1\",\"path\",\"C:\\\\x\")])")));
    // Several ids become one DELETE joined with OR.
    assertEquals("DELETE FROM `Attribute` WHERE `object` = 'o1' OR `object` = 'o2';", sql(t("Delete([\"o1\",\"o2\"])")));
  }
}
