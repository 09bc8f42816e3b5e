/*
 * Find bar owner whose close request only hides the bar by making it invisible.
 */
package app.common.lib.util.support;

import org.netbeans.lib.terminalemulator.support.FindBar;

class FindBarCloseOwner implements FindBar.Owner {
    @Override
    public void close(final FindBar findBar) {
        findBar.setVisible(false);
    }
}
