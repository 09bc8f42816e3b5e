package com.torsalor.datastudio.mainframe;

import static org.junit.Assert.assertEquals;

import com.torsalor.aquaeditor.BaseSQLKit;
import com.torsalor.aquaeditor.SQLMySQLKit;

import java.awt.event.ActionEvent;

import javax.swing.JTable;
import javax.swing.SwingUtilities;

import org.junit.Test;

/** The SQL editor frame from the desktop client's start (under Xvfb). */
public class SQLEditorPanelTest {
    static {
        ClassLoader.getSystemClassLoader().setPackageAssertionStatus("org.netbeans", false);
    }

    @Test
    public void editorOfTheConnectionsDialectRunsItsTextInTheQueryAnalyzer() throws Exception {
        if (DesktopClient.getController() == null) {
            DesktopClient.main(new String[0]);
        }
        DockingController c = DesktopClient.getController();
        final SQLEditorPanel panel = (SQLEditorPanel) c.getDockingManager().getFrame(DockingController.SQL_EDITOR)
                .getContentPane().getComponent(0);
        assertEquals(SQLMySQLKit.class, panel.getEditor().getEditorKit().getClass());
        SwingUtilities.invokeAndWait(new Runnable() {
            public void run() {
                panel.getEditor().setText("select 6 * 7 as answer");
                panel.getEditor().getActionMap().get(BaseSQLKit.executeAction)
                        .actionPerformed(new ActionEvent(panel.getEditor(), ActionEvent.ACTION_PERFORMED, null));
            }
        });
        JTable table = c.getQueryAnalyzer().table;
        for (int i = 0; i < 100 && table.getRowCount() == 0; i++) {
            Thread.sleep(100);
        }
        assertEquals("42", String.valueOf(table.getValueAt(0, 0)));
    }
}
