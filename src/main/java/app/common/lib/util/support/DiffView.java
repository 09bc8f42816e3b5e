/*
 * Contract for a Swing diff display that supplies its component, writes content to a Writer and
 * toggles diff actions.
 */
package app.common.lib.util.support;

import java.io.IOException;
import java.io.Writer;

import javax.swing.JComponent;

public interface DiffView {

	public JComponent getJComponent();

	public void writeTo(Writer out) throws IOException;

	public void setDiffActionsEnabled(boolean enabled);
}
