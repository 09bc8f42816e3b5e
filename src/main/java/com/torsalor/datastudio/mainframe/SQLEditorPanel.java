package com.torsalor.datastudio.mainframe;

import com.torsalor.aquaeditor.BaseSQLKit;
import com.torsalor.aquaeditor.SQLAcceptor;
import com.torsalor.aquaeditor.SQLStdKit;
import com.torsalor.aquaeditor.diff.AquaDiffPresenter;
import com.torsalor.aquaeditor.keybindings.ClearFindAction;
import com.torsalor.aquaeditor.options.SQLEditorOptionSettings;
import com.torsalor.aquaeditor.sql.SQLObjectResultItem;
import com.torsalor.aquaeditor.sql.SQLStdCompletion;
import com.torsalor.aquaeditor.sql.SQLStdCompletionQuery;
import com.torsalor.aquaeditor.sql.SQLStdCompletionQuery$Mode;
import com.torsalor.editor.standalone.api.settings.AbbreviationExpander;

import java.awt.BorderLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;
import java.io.File;
import java.io.IOException;
import java.io.StringReader;
import java.nio.charset.Charset;
import java.nio.file.Files;
import java.sql.Connection;
import java.sql.DatabaseMetaData;
import java.sql.ResultSet;
import java.sql.SQLException;

import javax.swing.AbstractAction;
import javax.swing.Action;
import javax.swing.InputMap;
import javax.swing.JButton;
import javax.swing.JEditorPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JToolBar;
import javax.swing.KeyStroke;
import javax.swing.UIManager;
import javax.swing.text.DefaultEditorKit;

import org.netbeans.api.diff.StreamSource;
import org.netbeans.editor.BaseKit;
import org.netbeans.editor.ext.ExtEditorUI;
import org.netbeans.editor.ext.ExtKit;

/**
 * The SQL editor frame: an editor with the kit of the connection's database type. Its run action
 * (toolbar, Ctrl+Enter) forwards to the document's listener, this panel, which has the query
 * analyzer show and run the selected text, or all of it. The abbreviations saved in the options
 * expand on their key; Escape clears the find highlights; the text compares with a file's;
 * Ctrl+Space shows the completion of the word before the caret from the connection's objects.
 */
public class SQLEditorPanel extends JPanel implements ActionListener {
    final DockingController controller;
    final JEditorPane editor = new JEditorPane();
    final SQLStdCompletion completion;

    static {
        // SQL words take '_', '#' and '@' (the word the completion and the find actions pick)
        SQLEditorOptionSettings.getI().setIdentifierAcceptor(SQLAcceptor.class.getName() + ".sqlAcceptor"); // NOI18N
    }

    public SQLEditorPanel(DockingController controller) {
        super(new BorderLayout());
        this.controller = controller;
        editor.setEditorKit(SQLStdKit.createKit(rdbmsType(controller.getConnectionProperties().getUrl())));
        editor.getDocument().putProperty("listener", this); // NOI18N
        installEditingKeys(editor);
        editor.addKeyListener(new AbbreviationExpander(editor, editor.getEditorKit().getContentType()));
        Action run = ((BaseKit) editor.getEditorKit()).getActionByName(BaseSQLKit.executeAction);
        editor.getInputMap().put(KeyStroke.getKeyStroke(KeyEvent.VK_ENTER, InputEvent.CTRL_DOWN_MASK), BaseSQLKit.executeAction);
        editor.getActionMap().put(BaseSQLKit.executeAction, run);
        editor.getInputMap().put(KeyStroke.getKeyStroke(KeyEvent.VK_ESCAPE, 0), ClearFindAction.DEFAULT_NAME);
        editor.getActionMap().put(ClearFindAction.DEFAULT_NAME, new ClearFindAction());
        completion = new SQLStdCompletion(new ExtEditorUI(editor));
        editor.getInputMap().put(KeyStroke.getKeyStroke(KeyEvent.VK_SPACE, InputEvent.CTRL_DOWN_MASK), ExtKit.completionShowAction);
        editor.getActionMap().put(ExtKit.completionShowAction, new AbstractAction() {
            public void actionPerformed(ActionEvent e) {
                completion.setPaneVisible(true);
            }
        });
        JToolBar bar = new JToolBar();
        bar.setFloatable(false);
        JButton runButton = new JButton("Run");
        runButton.addActionListener(new RunEditorListener(editor, run));
        bar.add(runButton);
        JButton compare = new JButton("Compare with file...");
        compare.addActionListener(new CompareFileListener(this));
        bar.add(compare);
        add(bar, BorderLayout.NORTH);
        add(new JScrollPane(editor), BorderLayout.CENTER);
    }

    /**
     * Swing's caret, selection and editing keys and actions: the platform's layers that bind the
     * kit's own are not there.
     */
    static void installEditingKeys(JEditorPane editor) {
        InputMap keys = editor.getInputMap();
        while (keys.getParent() != null) {
            keys = keys.getParent();
        }
        InputMap shared = (InputMap) UIManager.get("EditorPane.focusInputMap"); // NOI18N
        if (keys != shared) {
            keys.setParent(shared);
        }
        for (Action action : new DefaultEditorKit().getActions()) {
            if (editor.getActionMap().get(action.getValue(Action.NAME)) == null) {
                editor.getActionMap().put(action.getValue(Action.NAME), action);
            }
        }
    }

    /** Opens the difference of the editor's text (left) and a file's (right) in a window. */
    public void compareWith(File file) throws IOException {
        String mime = editor.getEditorKit().getContentType();
        new AquaDiffPresenter().present(StreamSource.createSource(DockingController.SQL_EDITOR, DockingController.SQL_EDITOR, mime,
                new StringReader(editor.getText())), StreamSource.createSource(file.getName(), file.getPath(), mime,
                new StringReader(new String(Files.readAllBytes(file.toPath()), Charset.defaultCharset()))), 0, file.getName());
    }

    /**
     * Offers the tables, columns and procedures of the connection's database to the editors'
     * completion (after each (re)connect, off the event thread).
     */
    static void loadCompletionItems(Connection connection) throws SQLException {
        SQLStdCompletionQuery.clearItems();
        DatabaseMetaData meta = connection.getMetaData();
        String catalog = connection.getCatalog();
        ResultSet rs = meta.getTables(catalog, null, "%", null);
        while (rs.next()) {
            SQLStdCompletionQuery.addItem(new SQLObjectResultItem(rs.getString(3), null, SQLStdCompletionQuery$Mode.TABLE));
        }
        rs.close();
        rs = meta.getColumns(catalog, null, "%", "%");
        while (rs.next()) {
            SQLStdCompletionQuery.addItem(new SQLObjectResultItem(rs.getString(4), rs.getString(3), SQLStdCompletionQuery$Mode.COLUMN));
        }
        rs.close();
        rs = meta.getProcedures(catalog, null, "%");
        while (rs.next()) {
            SQLStdCompletionQuery.addItem(new SQLObjectResultItem(rs.getString(3), null, SQLStdCompletionQuery$Mode.PROCEDURE));
        }
        rs.close();
    }

    /** A run command from the editor's kit. */
    public void actionPerformed(ActionEvent e) {
        String text = editor.getSelectedText();
        if (text == null || text.trim().length() == 0) {
            text = editor.getText();
        }
        controller.getQueryAnalyzer().showTaskLater(text, true);
        controller.getDockingManager().activateFrame(DockingController.QUERY_ANALYZER);
    }

    /**
     * The database type (as the editor kits name them) of a JDBC URL, by its sub-protocol; other
     * databases are generic JDBC.
     */
    static String rdbmsType(String url) {
        String[] parts = (url == null) ? new String[0] : url.toLowerCase().split(":");
        String sub = (parts.length > 1) ? parts[1] : "";
        if (sub.equals("mysql") || sub.equals("mariadb")) {
            return "MYSQL";
        } else if (sub.equals("postgresql")) {
            return "POSTGRESQL";
        } else if (sub.equals("oracle")) {
            return "ORACLE9I";
        } else if (sub.equals("sqlserver") || sub.equals("jtds")) {
            return "MSSQLSERVER2000";
        } else if (sub.equals("db2")) {
            return "DB2UDB81";
        } else if (sub.equals("derby")) {
            return "APACHEDERBY";
        } else if (sub.equals("sqlite")) {
            return "SQLITE";
        }
        return "GENERICJDBC";
    }
}
