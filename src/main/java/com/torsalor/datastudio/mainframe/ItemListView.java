/*
 * Lays out one label per selector item, top to bottom, rebuilt from the selector on every refresh.
 * A chosen item is bold with "[x] " and gets a deselect listener; any other item shows "[ ] " and
 * gets a select listener.
 */
package com.torsalor.datastudio.mainframe;

import java.awt.Font;

import javax.swing.BoxLayout;
import javax.swing.JLabel;
import javax.swing.JPanel;

/**
 * Shows the items of a selector one a row, in order; pressing an item selects it or, when it is
 * selected, deselects it.
 */
public class ItemListView extends JPanel {
    private final ItemSelector selector;

    public ItemListView(ItemSelector selector) {
        this.selector = selector;
        setLayout(new BoxLayout(this, BoxLayout.Y_AXIS));
        refresh();
    }

    public void refresh() {
        removeAll();
        for (DataItem item : selector.getItems()) {
            DataItemView view = new DataItemView(item);
            boolean chosen = selector.isSelected(item);
            JLabel label = new JLabel((chosen ? "[x] " : "[ ] ") + view, view.getIcon(), JLabel.LEFT);
            label.setToolTipText(view.getType() + ": " + view.getLink());
            label.setFont(label.getFont().deriveFont(chosen ? Font.BOLD : Font.PLAIN));
            // The listener is fixed when the row is built, so after the selection changes the rows
            // keep the old behaviour until refresh runs again.
            if (chosen) {
                label.addMouseListener(new PressDeselectListener(this, selector, item));
            } else {
                label.addMouseListener(new PressSelectListener(this, selector, item));
            }
            add(label);
        }
        // Needed after removeAll and add so the panel lays out and paints the new labels.
        revalidate();
        repaint();
    }
}
