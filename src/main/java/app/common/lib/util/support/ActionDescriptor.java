/*
 * Describes how an action presents itself: normal and disabled icons, text, description, mnemonic
 * and its displayed index, enabled and visible flags, and property change listeners.
 */
package app.common.lib.util.support;

import java.beans.PropertyChangeListener;

import javax.swing.Icon;

public interface ActionDescriptor {
    Icon getIcon();

    boolean isEnabled();

    boolean isVisible();

    Icon getDisabledIcon();

    String getDescription();

    String getText();

    int getMnemonic();

    int getDisplayedMnemonicIndex();

    void addPropertyChangeListener(final PropertyChangeListener p0);

    void removePropertyChangeListener(final PropertyChangeListener p0);
}
