/*
 * Base of the SQL dialect kits. It stores the MIME type the subclass passes in, gives editors
 * their own EditorUI, and adds the execute action under the name "sql-execute" with the command
 * "execute".
 */
package com.torsalor.aquaeditor;

import com.torsalor.aquaeditor.sql.SQLKit;

import javax.swing.Action;
import javax.swing.text.TextAction;

import org.netbeans.editor.EditorUI;

/**
 * The kit of an SQL dialect for its MIME type. Its actions forward their command to the
 * document's "listener" property (the query analyzer's runner); its editors keep line-number
 * visibility per kit class.
 */
public class BaseSQLKit extends SQLKit {
    public static final String executeAction = "sql-execute"; // NOI18N
    public static final String executeCommand = "execute"; // NOI18N

    private final String mimeType;

    public BaseSQLKit(String mime) {
        this.mimeType = mime;
    }

    @Override
    public String getContentType() {
        return mimeType;
    }

    @Override
    protected EditorUI createEditorUI() {
        return new BaseSQLKit$1(this);
    }

    @Override
    protected Action[] createActions() {
        Action[] sqlActions = { new BaseSQLKit$SqlAction(this, executeAction, executeCommand) };
        // augmentList merges the two lists, and an action in the second list replaces an inherited
        // one of the same name.
        return TextAction.augmentList(super.createActions(), sqlActions);
    }
}
