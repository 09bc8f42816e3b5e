/*
 * Fills a combo box with the catalog names of the panel's connection and selects the connection's
 * current catalog. A choice replaces the panel's task context with a request that has only that
 * catalog, with schema and query null, and then queues a further step on the event thread.
 */
package com.torsalor.datastudio.queryanalyzer;

import java.awt.BorderLayout;
import java.awt.Component;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;

import javax.swing.JComboBox;
import javax.swing.JPanel;
import javax.swing.SwingUtilities;

/**
 * The database chooser of the analyzer: the connection's catalogs; a choice sets the analyzer's
 * task context and gives the focus back to the query editor.
 */
public class ComboBoxHost extends JPanel {
    final JComboBox combo = new JComboBox();
    final Component editor;
    final QueryAnalyzerPanel panel;

    public ComboBoxHost(QueryAnalyzerPanel panel, Component editor) {
        super(new BorderLayout());
        this.panel = panel;
        this.editor = editor;
        // If reading the catalogs fails, the stack trace is printed, the box keeps whatever names
        // were already read, and the listeners are still added.
        try {
            Connection connection = panel.connection();
            ResultSet catalogs = connection.getMetaData().getCatalogs();
            while (catalogs.next()) {
                combo.addItem(catalogs.getString(1));
            }
            catalogs.close();
            combo.setSelectedItem(connection.getCatalog());
        } catch (SQLException e) {
            e.printStackTrace();
        }
        combo.addActionListener(new ComboBoxHost$1(this));
        combo.addPopupMenuListener(new ComboBoxHost$2(this));
        add(combo, BorderLayout.CENTER);
    }

    void handleSelection() {
        panel.taskContext = new QueryRequest((String) combo.getSelectedItem(), null, null);
        SwingUtilities.invokeLater(new ComboBoxHost$5(this));
    }
}
