/*
 * Editor kit for the text/sql-hbase content type: loading the class registers its settings
 * initializer, and each createSyntax or createSyntaxSupport call builds a new object, the support
 * one bound to the given document.
 */
package com.torsalor.aquaeditor;

import com.torsalor.aquaeditor.sql.SQLHBaseSyntax;
import com.torsalor.aquaeditor.sql.SQLStdSettingsInitializer;
import com.torsalor.aquaeditor.sql.SQLStdSyntaxSupport;

import javax.swing.text.Document;

import org.netbeans.editor.BaseDocument;
import org.netbeans.editor.Settings;
import org.netbeans.editor.Syntax;
import org.netbeans.editor.SyntaxSupport;

public class SQLHBaseKit extends BaseSQLKit {

    public static final String MIME_TYPE = "text/sql-hbase";

    static {
        // Runs once, when the class is first initialized, so the settings are registered before
        // any constructor call.
        Settings.addInitializer(new SQLStdSettingsInitializer(SQLHBaseKit.class));
    }

    public SQLHBaseKit() {
        super(MIME_TYPE);
    }

    @Override
    public String getContentType() {
        return MIME_TYPE;
    }

    @Override
    public Syntax createSyntax(Document doc) {
        return (new SQLHBaseSyntax());
    }

    @Override
    public SyntaxSupport createSyntaxSupport(BaseDocument doc) {
        return (new SQLStdSyntaxSupport(doc));
    }

    @Override
    public Object clone() {
        return new SQLHBaseKit();
    }

}
