/*
 * Editor kit for text/sql-paraccel: class initialization registers a settings initializer keyed by
 * this class, and each factory call returns a new tokenizer or a new standard syntax support bound
 * to the given document.
 */
package com.torsalor.aquaeditor;

import com.torsalor.aquaeditor.sql.SQLParAccelSyntax;
import com.torsalor.aquaeditor.sql.SQLStdSettingsInitializer;
import com.torsalor.aquaeditor.sql.SQLStdSyntaxSupport;

import javax.swing.text.Document;

import org.netbeans.editor.BaseDocument;
import org.netbeans.editor.Settings;
import org.netbeans.editor.Syntax;
import org.netbeans.editor.SyntaxSupport;

public class SQLParAccelKit extends BaseSQLKit {

    public static final String MIME_TYPE = "text/sql-paraccel";

    static {
        Settings.addInitializer(new SQLStdSettingsInitializer(SQLParAccelKit.class));
    }

    public SQLParAccelKit() {
        super(MIME_TYPE);
    }

    @Override
    public String getContentType() {
        return MIME_TYPE;
    }

    @Override
    public Syntax createSyntax(Document doc) {
        // The document is not used here, and a separate tokenizer instance is created for every
        // call.
        return (new SQLParAccelSyntax());
    }

    @Override
    public SyntaxSupport createSyntaxSupport(BaseDocument doc) {
        return (new SQLStdSyntaxSupport(doc));
    }

    @Override
    public Object clone() {
        return new SQLParAccelKit();
    }

}
