/*
 * Registers the query-results MIME type, which builds a new SQLResultsKit. It also acts as the
 * mark-provider creator that the error stripe asks for each results text component.
 */
package com.torsalor.aquaeditor.mime;

import com.torsalor.aquaeditor.results.SQLResultsKit;

import javax.swing.text.JTextComponent;

import org.netbeans.editor.BaseKit;
import org.netbeans.modules.editor.errorstripe.privatespi.MarkProvider;
import org.netbeans.modules.editor.errorstripe.privatespi.MarkProviderCreator;

/** The MIME type of the query analyzer's messages: its kit, and the marks of its lines. */
public class ResultsMimeRegistration extends BaseSQLMimeRegistration implements MarkProviderCreator {

    public ResultsMimeRegistration() {
        // Takes its type from SQLResultsKit.MIME_TYPE so the two cannot drift apart. The empty
        // array ties no file extension to it.
        super(SQLResultsKit.MIME_TYPE, new String[0]);
    }

    public BaseKit makeKit() {
        return new SQLResultsKit();
    }

    public MarkProvider createMarkProvider(JTextComponent component) {
        // Returns a new provider for each text component it is asked about.
        return new ResultsMimeRegistration$ResultMarkProvider(component);
    }
}
