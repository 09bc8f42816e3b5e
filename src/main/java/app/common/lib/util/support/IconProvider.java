/*
 * Single-method interface that returns an Icon for display.
 */
package app.common.lib.util.support;

import javax.swing.Icon;

public interface IconProvider {
    Icon getIcon();
}
