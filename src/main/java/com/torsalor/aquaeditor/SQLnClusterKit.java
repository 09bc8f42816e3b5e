/*
 * Editor kit for the "text/sql-ncluster" type. It lexes with its own syntax class and reuses the
 * standard settings initializer and SQL syntax support.
 */
package com.torsalor.aquaeditor;

import com.torsalor.aquaeditor.sql.SQLnClusterSyntax;
import com.torsalor.aquaeditor.sql.SQLStdSettingsInitializer;
import com.torsalor.aquaeditor.sql.SQLStdSyntaxSupport;

import javax.swing.text.Document;

import org.netbeans.editor.BaseDocument;
import org.netbeans.editor.Settings;
import org.netbeans.editor.Syntax;
import org.netbeans.editor.SyntaxSupport;

public class SQLnClusterKit extends BaseSQLKit {

    public static final String MIME_TYPE = "text/sql-ncluster";

    static {
        // Added once, when the class is initialized, ahead of the first constructor call.
        Settings.addInitializer(new SQLStdSettingsInitializer(SQLnClusterKit.class));
    }

    public SQLnClusterKit() {
        super(MIME_TYPE);
    }

    @Override
    public String getContentType() {
        return MIME_TYPE;
    }

    @Override
    public Syntax createSyntax(Document doc) {
        // The lexer is chosen by class alone; no key is passed.
        return new SQLnClusterSyntax();
    }

    @Override
    public SyntaxSupport createSyntaxSupport(BaseDocument doc) {
        // The support is the same standard class the other kits use.
        return new SQLStdSyntaxSupport(doc);
    }

    @Override
    public Object clone() {
        // Returns a fresh kit, because this class holds no state.
        return new SQLnClusterKit();
    }
}
