/*
 * Editor kit for text/sql-mongodb that supplies its own Syntax class for tokenizing and reuses the
 * standard SQL syntax support, with settings registered once, keyed by this class, when the class
 * loads.
 */
package com.torsalor.aquaeditor;

import com.torsalor.aquaeditor.sql.SQLMongoDBSyntax;
import com.torsalor.aquaeditor.sql.SQLStdSettingsInitializer;
import com.torsalor.aquaeditor.sql.SQLStdSyntaxSupport;

import javax.swing.text.Document;

import org.netbeans.editor.BaseDocument;
import org.netbeans.editor.Settings;
import org.netbeans.editor.Syntax;
import org.netbeans.editor.SyntaxSupport;

public class SQLMongoDBKit extends BaseSQLKit {

    public static final String MIME_TYPE = "text/sql-mongodb";

    static {
        // The initializer is keyed by this kit class, so each kit registers its own entry rather
        // than one shared entry.
        Settings.addInitializer(new SQLStdSettingsInitializer(SQLMongoDBKit.class));
    }

    public SQLMongoDBKit() {
        super(MIME_TYPE);
    }

    @Override
    public String getContentType() {
        return MIME_TYPE;
    }

    @Override
    public Syntax createSyntax(Document doc) {
        return (new SQLMongoDBSyntax());
    }

    @Override
    public SyntaxSupport createSyntaxSupport(BaseDocument doc) {
        return (new SQLStdSyntaxSupport(doc));
    }

    @Override
    public Object clone() {
        return new SQLMongoDBKit();
    }

}
