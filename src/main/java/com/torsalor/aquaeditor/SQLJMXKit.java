/*
 * Editor kit for text/sql-jmx that pairs its own Syntax class with the standard SQL syntax
 * support, and registers the standard settings initializer once, when the class is initialized.
 */
package com.torsalor.aquaeditor;

import com.torsalor.aquaeditor.sql.SQLJMXSyntax;
import com.torsalor.aquaeditor.sql.SQLStdSettingsInitializer;
import com.torsalor.aquaeditor.sql.SQLStdSyntaxSupport;

import javax.swing.text.Document;

import org.netbeans.editor.BaseDocument;
import org.netbeans.editor.Settings;
import org.netbeans.editor.Syntax;
import org.netbeans.editor.SyntaxSupport;

public class SQLJMXKit extends BaseSQLKit {

    public static final String MIME_TYPE = "text/sql-jmx";

    static {
        Settings.addInitializer(new SQLStdSettingsInitializer(SQLJMXKit.class));
    }

    public SQLJMXKit() {
        super(MIME_TYPE);
    }

    @Override
    public String getContentType() {
        // The same constant is passed to the superclass constructor, so both sides report one
        // content type.
        return MIME_TYPE;
    }

    @Override
    public Syntax createSyntax(Document doc) {
        return (new SQLJMXSyntax());
    }

    @Override
    public SyntaxSupport createSyntaxSupport(BaseDocument doc) {
        return (new SQLStdSyntaxSupport(doc));
    }

    @Override
    public Object clone() {
        return new SQLJMXKit();
    }

}
