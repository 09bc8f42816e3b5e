/*
 * Editor kit for the text/sql-vertica content type, pairing SQLVerticaSyntax for lexing with the
 * shared SQLStdSyntaxSupport.
 */
package com.torsalor.aquaeditor;

import com.torsalor.aquaeditor.sql.SQLStdSettingsInitializer;
import com.torsalor.aquaeditor.sql.SQLStdSyntaxSupport;
import com.torsalor.aquaeditor.sql.SQLVerticaSyntax;

import javax.swing.text.Document;

import org.netbeans.editor.BaseDocument;
import org.netbeans.editor.Settings;
import org.netbeans.editor.Syntax;
import org.netbeans.editor.SyntaxSupport;

public class SQLVerticaKit extends BaseSQLKit {

	public static final String MIME_TYPE = "text/sql-vertica";
	
    //Static block to initialize the settings with SQL standard settings for this class
    static {
        // Runs once on class load and registers settings keyed to SQLVerticaKit itself.
        Settings.addInitializer(new SQLStdSettingsInitializer(SQLVerticaKit.class));
    }

    public SQLVerticaKit() {
        super(MIME_TYPE);
    }

    @Override
    public String getContentType() {
    	return MIME_TYPE;
    }

    public @Override Syntax createSyntax(Document doc) {
        // Returns a new syntax object on each call, so documents do not share lexer state.
        return(new SQLVerticaSyntax());
    }

    public @Override SyntaxSupport createSyntaxSupport(BaseDocument doc) {
        return(new SQLStdSyntaxSupport(doc));
    }


    /**
     * Builds a fresh kit rather than copying this one, so the clone shares no instance state.
     */
    public @Override Object clone() {
        return(new SQLVerticaKit());
    }    
}
