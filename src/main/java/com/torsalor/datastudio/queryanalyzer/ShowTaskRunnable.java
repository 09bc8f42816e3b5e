package com.torsalor.datastudio.queryanalyzer;

class ShowTaskRunnable implements Runnable {
    final String text;
    final boolean flag;
    final QueryAnalyzerPanel outer;

    ShowTaskRunnable(
        QueryAnalyzerPanel outer, String text, boolean flag) {
        this.outer = outer;
        this.text = text;
        this.flag = flag;
    }

    @Override
    public void run() {
        outer.showTask(text, flag, outer.taskContext);
    }
}
