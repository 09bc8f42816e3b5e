package com.torsalor.aquacore.open.chart;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ChartEditorPanel$16 implements ActionListener {
	final ChartEditorPanel panel;

	ChartEditorPanel$16(ChartEditorPanel panel) {
		this.panel = panel;
	}

	@Override
	public void actionPerformed(ActionEvent event) {
		panel.showPreview();
	}
}
