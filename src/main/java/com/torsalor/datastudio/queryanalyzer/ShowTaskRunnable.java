/*
 * Runnable that shows a task on its QueryAnalyzerPanel using the stored text and execute flag.
 */
package com.torsalor.datastudio.queryanalyzer;

class ShowTaskRunnable implements Runnable {
    final String text;
    final boolean execute;
    final QueryAnalyzerPanel outer;

    ShowTaskRunnable(
        QueryAnalyzerPanel outer, String text, boolean execute) {
        this.outer = outer;
        this.text = text;
        this.execute = execute;
    }

    @Override
    public void run() {
        // taskContext is read from the panel when this runs, not when the runnable is built.
        outer.showTask(text, execute, outer.taskContext);
    }
}
