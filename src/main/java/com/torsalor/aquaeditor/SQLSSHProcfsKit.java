/*
 * Editor kit for text/sql-sshprocfs: loading the class registers its settings initializer,
 * createSyntax returns a fresh tokenizer each call, and createSyntaxSupport wraps the given
 * document in the standard support.
 */
package com.torsalor.aquaeditor;

import com.torsalor.aquaeditor.sql.SQLSSHProcfsSyntax;
import com.torsalor.aquaeditor.sql.SQLStdSettingsInitializer;
import com.torsalor.aquaeditor.sql.SQLStdSyntaxSupport;

import javax.swing.text.Document;

import org.netbeans.editor.BaseDocument;
import org.netbeans.editor.Settings;
import org.netbeans.editor.Syntax;
import org.netbeans.editor.SyntaxSupport;

public class SQLSSHProcfsKit extends BaseSQLKit {

    public static final String MIME_TYPE = "text/sql-sshprocfs";

    static {
        // Runs once, at class initialization, so registration comes before any instance is
        // constructed.
        Settings.addInitializer(new SQLStdSettingsInitializer(SQLSSHProcfsKit.class));
    }

    public SQLSSHProcfsKit() {
        super(MIME_TYPE);
    }

    @Override
    public String getContentType() {
        return MIME_TYPE;
    }

    @Override
    public Syntax createSyntax(Document doc) {
        return (new SQLSSHProcfsSyntax());
    }

    @Override
    public SyntaxSupport createSyntaxSupport(BaseDocument doc) {
        return (new SQLStdSyntaxSupport(doc));
    }

    @Override
    public Object clone() {
        return new SQLSSHProcfsKit();
    }

}
