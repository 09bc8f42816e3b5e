/*
 * One Runnable runs twice: first on a worker, where it queries, stores the result and queues
 * itself on the event thread; then it finds the stored result and shows it.
 */
package com.torsalor.datastudio.queryanalyzer;

import javax.swing.SwingUtilities;

/**
 * Runs a query off the event thread, then shows its result on the event thread.
 */
class QueryRunner implements Runnable {
    final ActionHost host;
    final QueryRequest request;
    final int first;
    TaggedValue result;

    QueryRunner(ActionHost host, QueryRequest request, int first) {
        this.host = host;
        this.request = request;
        this.first = first;
    }

    @Override
    public void run() {
        if (result == null) {
            result = host.runQuery(request, first);
            SwingUtilities.invokeLater(this);
        } else {
            host.showResult(result);
        }
    }
}
