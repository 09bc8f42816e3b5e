package com.torsalor.aquacore.open.chart;

import javax.swing.event.HyperlinkEvent;
import javax.swing.event.HyperlinkListener;

class ChartEditorPanel$1 implements HyperlinkListener {
	final ChartEditorPanel panel;

	ChartEditorPanel$1(ChartEditorPanel panel) {
		this.panel = panel;
	}

	@Override
	public void hyperlinkUpdate(HyperlinkEvent event) {
		if (event.getEventType() == HyperlinkEvent.EventType.ACTIVATED)
			panel.setDetailsShown(!panel.isDetailsShown());
	}
}
