/*
 * Editor kit for text/sql-simpledb that gives the editor a new tokenizer and a new document-bound
 * standard syntax support on each factory call, after registering its settings initializer once
 * when the class loads.
 */
package com.torsalor.aquaeditor;

import com.torsalor.aquaeditor.sql.SQLSimpleDBSyntax;
import com.torsalor.aquaeditor.sql.SQLStdSettingsInitializer;
import com.torsalor.aquaeditor.sql.SQLStdSyntaxSupport;

import javax.swing.text.Document;

import org.netbeans.editor.BaseDocument;
import org.netbeans.editor.Settings;
import org.netbeans.editor.Syntax;
import org.netbeans.editor.SyntaxSupport;

public class SQLSimpleDBKit extends BaseSQLKit {

    public static final String MIME_TYPE = "text/sql-simpledb";

    static {
        Settings.addInitializer(new SQLStdSettingsInitializer(SQLSimpleDBKit.class));
    }

    public SQLSimpleDBKit() {
        super(MIME_TYPE);
    }

    @Override
    public String getContentType() {
        return MIME_TYPE;
    }

    @Override
    public Syntax createSyntax(Document doc) {
        return (new SQLSimpleDBSyntax());
    }

    @Override
    public SyntaxSupport createSyntaxSupport(BaseDocument doc) {
        return (new SQLStdSyntaxSupport(doc));
    }

    @Override
    public Object clone() {
        // Creates a new kit instead of duplicating this one, and the constructor reapplies the
        // same MIME type.
        return new SQLSimpleDBKit();
    }

}
