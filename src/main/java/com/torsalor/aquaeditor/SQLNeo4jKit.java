/*
 * Editor kit for text/sql-neo4j: loading the class registers its settings initializer,
 * createSyntax hands out a new tokenizer per call and createSyntaxSupport binds the standard
 * support to the given document.
 */
package com.torsalor.aquaeditor;

import com.torsalor.aquaeditor.sql.SQLNeo4jSyntax;
import com.torsalor.aquaeditor.sql.SQLStdSettingsInitializer;
import com.torsalor.aquaeditor.sql.SQLStdSyntaxSupport;

import javax.swing.text.Document;

import org.netbeans.editor.BaseDocument;
import org.netbeans.editor.Settings;
import org.netbeans.editor.Syntax;
import org.netbeans.editor.SyntaxSupport;

public class SQLNeo4jKit extends BaseSQLKit {

    public static final String MIME_TYPE = "text/sql-neo4j";

    static {
        Settings.addInitializer(new SQLStdSettingsInitializer(SQLNeo4jKit.class));
    }

    public SQLNeo4jKit() {
        super(MIME_TYPE);
    }

    @Override
    public String getContentType() {
        return MIME_TYPE;
    }

    @Override
    public Syntax createSyntax(Document doc) {
        return (new SQLNeo4jSyntax());
    }

    @Override
    public SyntaxSupport createSyntaxSupport(BaseDocument doc) {
        return (new SQLStdSyntaxSupport(doc));
    }

    @Override
    public Object clone() {
        // Returns a new kit rather than calling super.clone, so no field of this instance is
        // copied.
        return new SQLNeo4jKit();
    }

}
