/*
 * Editor kit for text/sql-hive: loading the class registers settings keyed by this class,
 * createSyntax returns a new tokenizer per call and createSyntaxSupport wraps the given document
 * in the shared standard support.
 */
package com.torsalor.aquaeditor;

import com.torsalor.aquaeditor.sql.SQLHiveSyntax;
import com.torsalor.aquaeditor.sql.SQLStdSettingsInitializer;
import com.torsalor.aquaeditor.sql.SQLStdSyntaxSupport;

import javax.swing.text.Document;

import org.netbeans.editor.BaseDocument;
import org.netbeans.editor.Settings;
import org.netbeans.editor.Syntax;
import org.netbeans.editor.SyntaxSupport;

public class SQLHiveKit extends BaseSQLKit {

    public static final String MIME_TYPE = "text/sql-hive";

    static {
        Settings.addInitializer(new SQLStdSettingsInitializer(SQLHiveKit.class));
    }

    public SQLHiveKit() {
        super(MIME_TYPE);
    }

    @Override
    public String getContentType() {
        return MIME_TYPE;
    }

    @Override
    public Syntax createSyntax(Document doc) {
        // The Document argument is ignored, and every call gets its own tokenizer instance, so
        // none is shared between documents.
        return (new SQLHiveSyntax());
    }

    @Override
    public SyntaxSupport createSyntaxSupport(BaseDocument doc) {
        return (new SQLStdSyntaxSupport(doc));
    }

    @Override
    public Object clone() {
        return new SQLHiveKit();
    }

}
