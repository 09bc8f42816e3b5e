/*
 * Puts a fixed tool bar above a view, with one print action whose task prints a separately given
 * component through a ComponentPrinter. The shown and printed components can differ, for example a
 * scroll pane shown around the text area that gets printed.
 */
package com.torsalor.datastudio.queryanalyzer;

import java.awt.BorderLayout;
import java.awt.Component;

import javax.swing.Icon;
import javax.swing.JPanel;
import javax.swing.JToolBar;

/**
 * A view with a tool bar whose print action prints a component of it.
 */
public class PrintActionHost extends JPanel {
    final JToolBar toolBar = new JToolBar();
    final PrintAction printAction;

    /**
     * Creates the view.
     *
     * @param view - the component shown
     * @param printed - the component printed
     */
    public PrintActionHost(Component view, Component printed, String name, Icon icon) {
        super(new BorderLayout());
        printAction = new PrintAction(this, name, icon, new PrintTask(new ComponentPrinter(printed)));
        toolBar.setFloatable(false);
        toolBar.add(printAction);
        add(toolBar, BorderLayout.NORTH);
        add(view, BorderLayout.CENTER);
    }
}
