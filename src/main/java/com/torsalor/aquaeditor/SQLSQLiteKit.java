/*
 * Editor kit for text/sql-sqlite that combines its own Syntax class with the standard SQL syntax
 * support, registering the standard settings initializer for this class once, on class
 * initialization.
 */
package com.torsalor.aquaeditor;

import com.torsalor.aquaeditor.sql.SQLSQLiteSyntax;
import com.torsalor.aquaeditor.sql.SQLStdSettingsInitializer;
import com.torsalor.aquaeditor.sql.SQLStdSyntaxSupport;

import javax.swing.text.Document;

import org.netbeans.editor.BaseDocument;
import org.netbeans.editor.Settings;
import org.netbeans.editor.Syntax;
import org.netbeans.editor.SyntaxSupport;

public class SQLSQLiteKit extends BaseSQLKit {

    public static final String MIME_TYPE = "text/sql-sqlite";

    static {
        Settings.addInitializer(new SQLStdSettingsInitializer(SQLSQLiteKit.class));
    }

    public SQLSQLiteKit() {
        super(MIME_TYPE);
    }

    @Override
    public String getContentType() {
        // Matches the value handed to the superclass constructor, so the kit reports a single
        // content type.
        return MIME_TYPE;
    }

    @Override
    public Syntax createSyntax(Document doc) {
        return (new SQLSQLiteSyntax());
    }

    @Override
    public SyntaxSupport createSyntaxSupport(BaseDocument doc) {
        return (new SQLStdSyntaxSupport(doc));
    }

    @Override
    public Object clone() {
        return new SQLSQLiteKit();
    }

}
