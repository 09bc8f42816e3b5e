/*
 * Abstract Swing panel whose subclasses accept model listeners and a database connection id.
 */
package app.common.lib.util.support;

import javax.swing.JPanel;

public abstract class DatabasePanel extends JPanel {

    public abstract void addModelListener(ModelListener modelListener);

    public abstract void setDatabase(String dbConnectId);
}
