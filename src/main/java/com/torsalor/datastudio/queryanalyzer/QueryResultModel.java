package com.torsalor.datastudio.queryanalyzer;

import java.util.Vector;

import javax.swing.table.DefaultTableModel;

/**
 * The rows of a query with the classes of its columns.
 */
class QueryResultModel extends DefaultTableModel {
    final Class[] classes;

    QueryResultModel(Vector rows, Vector names, Class[] classes) {
        super(rows, names);
        this.classes = classes;
    }

    @Override
    public Class getColumnClass(int column) {
        return classes[column];
    }
}
