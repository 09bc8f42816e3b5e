/*
 * Editor kit for the "text/sql-ids" type: the one MIME_TYPE feeds the base constructor and
 * getContentType, and each document gets the standard SQL lexer and support.
 */
package com.torsalor.aquaeditor;

import com.torsalor.aquaeditor.sql.SQLStdSyntax;
import com.torsalor.aquaeditor.sql.SQLStdSettingsInitializer;
import com.torsalor.aquaeditor.sql.SQLStdSyntaxSupport;

import javax.swing.text.Document;

import org.netbeans.editor.BaseDocument;
import org.netbeans.editor.Settings;
import org.netbeans.editor.Syntax;
import org.netbeans.editor.SyntaxSupport;

public class SQLIDSKit extends BaseSQLKit {

    public static final String MIME_TYPE = "text/sql-ids";

    static {
        // Runs once when the class is initialized, so the settings initializer is in place before
        // any instance exists.
        Settings.addInitializer(new SQLStdSettingsInitializer(SQLIDSKit.class));
    }

    public SQLIDSKit() {
        super(MIME_TYPE);
    }

    @Override
    public String getContentType() {
        return MIME_TYPE;
    }

    @Override
    public Syntax createSyntax(Document doc) {
        // A new standard lexer per document, keyed "IDS93".
        return new SQLStdSyntax("IDS93");
    }

    @Override
    public SyntaxSupport createSyntaxSupport(BaseDocument doc) {
        return new SQLStdSyntaxSupport(doc);
    }

    @Override
    public Object clone() {
        // A new instance stands in for a copy, since there are no fields here.
        return new SQLIDSKit();
    }
}
