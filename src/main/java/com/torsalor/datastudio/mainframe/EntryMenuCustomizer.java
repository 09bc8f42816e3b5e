/*
 * Rebuilds a popup menu's contents as one panel holding a button per entry from the list given at
 * construction. Each button hides the popup and then calls its entry's onActivate.
 */
package com.torsalor.datastudio.mainframe;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.List;

import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.JPopupMenu;

import com.jidesoft.swing.JideMenu.PopupMenuCustomizer;

/**
 * Fills a menu's popup with one panel holding a button for each entry.
 */
class EntryMenuCustomizer implements PopupMenuCustomizer {
    private final List<MenuEntry> entries;

    EntryMenuCustomizer(List<MenuEntry> entries) {
        this.entries = entries;
    }

    public void customize(final JPopupMenu popup) {
        // Clearing first means a repeated call replaces the panel instead of stacking a second one
        // below it.
        popup.removeAll();
        JPanel panel = new JPanel();
        for (final MenuEntry entry : entries) {
            JButton button = new JButton(entry.getText(), entry.getIcon());
            button.setToolTipText(entry.getTooltip());
            button.setBorderPainted(false);
            button.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    // Hidden before the entry runs, so the popup is already closed when the
                    // entry's action takes over.
                    popup.setVisible(false);
                    entry.onActivate();
                }
            });
            panel.add(button);
        }
        popup.add(panel);
    }
}
