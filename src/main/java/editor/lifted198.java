package editor;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.List;

import org.spoofax.interpreter.terms.IStrategoString;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

/**
 * Runs one SQL statement on a JDBCDatabase(url v_81, user w_81, password x_81, driver class y_81, _)
 * through the JDBC driver (MariaDB Connector/J) and returns its rows as the client path does:
 * [[column, ...], ...], with NULL written "NULL"; a statement without result set gives []. Fails on
 * an SQL error (the driver logs it).
 */
final class lifted198 extends Strategy { 
TermReference v_81;
TermReference w_81;
TermReference x_81;
TermReference y_81;


  @Override public IStrategoTerm invoke(Context context, IStrategoTerm term) {
    ITermFactory factory = context.getFactory();
  if(term.getTermType() != IStrategoTerm.STRING || v_81.value.getTermType() != IStrategoTerm.STRING || w_81.value.getTermType() != IStrategoTerm.STRING
     || x_81.value.getTermType() != IStrategoTerm.STRING || y_81.value.getTermType() != IStrategoTerm.STRING)
    return null;
    String driver = ((IStrategoString)y_81.value).stringValue();
  try {
    if(!driver.isEmpty())
      Class.forName(driver);
    try(Connection connection = DriverManager.getConnection(((IStrategoString)v_81.value).stringValue(), ((IStrategoString)w_81.value).stringValue(), ((IStrategoString)x_81.value).stringValue());
        Statement statement = connection.createStatement()) {
      List<IStrategoTerm> rows = new ArrayList<>();
      if(statement.execute(((IStrategoString)term).stringValue())) {
        ResultSet result = statement.getResultSet();
        int count = result.getMetaData().getColumnCount();
        while(result.next()) {
          IStrategoTerm[] columns = new IStrategoTerm[count];
          for(int i = 0; i < count; i++)
            columns[i] = factory.makeString(result.getString(i + 1) == null ? "NULL" : result.getString(i + 1));
          rows.add(factory.makeList(columns));
        }
      }
      term = factory.makeList(rows.toArray(new IStrategoTerm[0]));
      return term;
    }
  } catch(ClassNotFoundException | SQLException e) {
    return null;
  }
  }
}
