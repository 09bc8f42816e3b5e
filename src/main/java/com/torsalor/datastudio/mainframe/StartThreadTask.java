/*
 * Runs a new ProcessingTask built around this task on the current thread, and keeps the starter it
 * was given in a package-visible field.
 */
package com.torsalor.datastudio.mainframe;

/**
 * Body of the thread that the opened window starts: runs the deferred start-up on it.
 */
class StartThreadTask implements Runnable {
    final WindowOpenedStarter starter;

    StartThreadTask(WindowOpenedStarter starter) {
        this.starter = starter;
    }

    public void run() {
        new ProcessingTask(this).run();
    }
}
