/*
 * Editor kit for text/sql-memcache: class initialization registers a settings initializer keyed by
 * this class, and the editor gets a fresh tokenizer and a fresh document-bound syntax support from
 * each factory call.
 */
package com.torsalor.aquaeditor;

import com.torsalor.aquaeditor.sql.SQLMemcacheSyntax;
import com.torsalor.aquaeditor.sql.SQLStdSettingsInitializer;
import com.torsalor.aquaeditor.sql.SQLStdSyntaxSupport;

import javax.swing.text.Document;

import org.netbeans.editor.BaseDocument;
import org.netbeans.editor.Settings;
import org.netbeans.editor.Syntax;
import org.netbeans.editor.SyntaxSupport;

public class SQLMemcacheKit extends BaseSQLKit {

    public static final String MIME_TYPE = "text/sql-memcache";

    static {
        Settings.addInitializer(new SQLStdSettingsInitializer(SQLMemcacheKit.class));
    }

    public SQLMemcacheKit() {
        super(MIME_TYPE);
    }

    @Override
    public String getContentType() {
        return MIME_TYPE;
    }

    @Override
    public Syntax createSyntax(Document doc) {
        return (new SQLMemcacheSyntax());
    }

    @Override
    public SyntaxSupport createSyntaxSupport(BaseDocument doc) {
        return (new SQLStdSyntaxSupport(doc));
    }

    @Override
    public Object clone() {
        // Builds a new kit instead of copying this one, and its constructor passes the same MIME
        // type to the superclass again.
        return new SQLMemcacheKit();
    }

}
