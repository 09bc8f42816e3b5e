/*
 * Window listener that ends the JVM with status 0 as soon as a window is closing.
 */
package app.common.lib.util.support;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

final class ExitOnCloseAdapter extends WindowAdapter {

	@Override
	public void windowClosing(WindowEvent e) {
		System.exit(0);
	}

}
