/*
 * Editor kit for the read-only messages pane. It adds its own settings initializer once, lexes
 * with SQLResultsSyntax and uses the generic extended syntax support, since no SQL-specific
 * support is needed.
 */
package com.torsalor.aquaeditor.results;

import javax.swing.text.Document;

import org.netbeans.editor.BaseDocument;
import org.netbeans.editor.Settings;
import org.netbeans.editor.Syntax;
import org.netbeans.editor.SyntaxSupport;
import org.netbeans.editor.ext.ExtSyntaxSupport;
import org.netbeans.modules.editor.NbEditorKit;

/** The kit of the query analyzer's messages pane: statement lines and error lines are marked. */
public class SQLResultsKit extends NbEditorKit {
    public static final String MIME_TYPE = "text/sql-results"; // NOI18N

    static {
        // Runs once at class initialization, so the results colourings are set up before the first
        // pane installs this kit.
        Settings.addInitializer(new SQLResultsSettingsInitializer(SQLResultsKit.class));
    }

    @Override
    public String getContentType() {
        return MIME_TYPE;
    }

    @Override
    public Syntax createSyntax(Document doc) {
        // A new line lexer per document. It sorts lines into statement, error and plain tokens.
        return new SQLResultsSyntax();
    }

    @Override
    public SyntaxSupport createSyntaxSupport(BaseDocument doc) {
        return new ExtSyntaxSupport(doc);
    }

    @Override
    public Object clone() {
        // Returns a fresh kit, since this class declares no fields.
        return new SQLResultsKit();
    }
}
