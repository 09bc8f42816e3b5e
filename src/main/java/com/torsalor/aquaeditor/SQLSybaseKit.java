/*
 * Editor kit for the "text/sql-sybase" type. It lexes with its own syntax class and reuses the
 * standard settings initializer and SQL syntax support.
 */
package com.torsalor.aquaeditor;

import com.torsalor.aquaeditor.sql.SQLSybaseSyntax;
import com.torsalor.aquaeditor.sql.SQLStdSettingsInitializer;
import com.torsalor.aquaeditor.sql.SQLStdSyntaxSupport;

import javax.swing.text.Document;

import org.netbeans.editor.BaseDocument;
import org.netbeans.editor.Settings;
import org.netbeans.editor.Syntax;
import org.netbeans.editor.SyntaxSupport;

public class SQLSybaseKit extends BaseSQLKit {

    public static final String MIME_TYPE = "text/sql-sybase";

    static {
        // Runs once at class initialization, so settings exist before the first kit is
        // constructed.
        Settings.addInitializer(new SQLStdSettingsInitializer(SQLSybaseKit.class));
    }

    public SQLSybaseKit() {
        super(MIME_TYPE);
    }

    @Override
    public String getContentType() {
        return MIME_TYPE;
    }

    @Override
    public Syntax createSyntax(Document doc) {
        // The lexer is chosen by class alone; no key is passed.
        return new SQLSybaseSyntax();
    }

    @Override
    public SyntaxSupport createSyntaxSupport(BaseDocument doc) {
        // The support is the standard one, as in the other SQL kits.
        return new SQLStdSyntaxSupport(doc);
    }

    @Override
    public Object clone() {
        // Returns a new kit, since there are no fields to copy.
        return new SQLSybaseKit();
    }
}
