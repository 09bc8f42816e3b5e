/*
 * Contract for an operation that can be started and cancelled, says whether it runs asynchronously
 * and exposes an AWT component.
 */
package app.common.lib.util.support;

import java.awt.Component;

public interface AsyncOperation {

	void start();
	void cancel();
	boolean isAsynchronous();
	Component getComponent();

}
