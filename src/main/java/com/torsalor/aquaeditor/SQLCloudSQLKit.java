/*
 * Editor kit for text/sql-cloudsql: SQLCloudSQLSyntax handles lexing, and the standard SQL syntax
 * support and settings initializer are shared with the other dialect kits. The initializer is
 * added once, at class load.
 */
package com.torsalor.aquaeditor;

import com.torsalor.aquaeditor.sql.SQLCloudSQLSyntax;
import com.torsalor.aquaeditor.sql.SQLStdSettingsInitializer;
import com.torsalor.aquaeditor.sql.SQLStdSyntaxSupport;

import javax.swing.text.Document;

import org.netbeans.editor.BaseDocument;
import org.netbeans.editor.Settings;
import org.netbeans.editor.Syntax;
import org.netbeans.editor.SyntaxSupport;

public class SQLCloudSQLKit extends BaseSQLKit {

  public static final String MIME_TYPE = "text/sql-cloudsql";

  static {
    // register initializer of settings controlling the SQL Editor CloudSQL.
    Settings.addInitializer(new SQLStdSettingsInitializer(SQLCloudSQLKit.class));
  }

  /**
   * The base class receives the same MIME_TYPE that getContentType returns.
   */
  public SQLCloudSQLKit() {
    super(MIME_TYPE);
  }

  @Override
  public String getContentType() {
    return MIME_TYPE;
  }

  @Override
  public Syntax createSyntax(Document doc) {
    return new SQLCloudSQLSyntax();
  }

  @Override
  public SyntaxSupport createSyntaxSupport(BaseDocument doc) {
    return new SQLStdSyntaxSupport(doc);
  }

  /**
   * Returns a new kit; since no fields are declared here, nothing needs to be copied.
   */
  @Override
  public Object clone() {
    return new SQLCloudSQLKit();
  }
}
