package com.torsalor.aquacore.open.chart;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JCheckBoxMenuItem;
import javax.swing.JMenuItem;

class ChartEditorPanel$19 implements ActionListener {
	final ChartEditorPanel panel;
	final ChartElement element;

	ChartEditorPanel$19(ChartEditorPanel panel, ChartElement element) {
		this.panel = panel;
		this.element = element;
	}

	@Override public void actionPerformed(ActionEvent event) {
		JMenuItem item;

		if (event.getSource() instanceof JCheckBoxMenuItem)
			panel.toggleElementOption(element, event.getActionCommand());
		else if (event.getSource() instanceof JMenuItem &&
			(((item = (JMenuItem)event.getSource()).getText().equals(ChartEditorPanel.RESET_TEXT) ||
			item.getText().equals(ChartEditorPanel.RESET_ALL_TEXT)))) {
				panel.resetElement(element);
				panel.refresh();
		}
	}
}
