/*
 * Paints the ComponentPrinter's component into the given print graphics; ComponentPrinter runs it
 * with invokeAndWait when printing happens off the event thread.
 */
package com.torsalor.datastudio.queryanalyzer;

import java.awt.Graphics2D;

class PaintRunnable implements Runnable {
    final Graphics2D graphics;
    final ComponentPrinter outer;

    PaintRunnable(ComponentPrinter outer, Graphics2D graphics) {
        this.outer = outer;
        this.graphics = graphics;
    }

    @Override
    public void run() {
        outer._component.paint( graphics );
    }
}
